package ru.caldezo.chat.internal;

/**
 * A function reference under the name MemberReference; see KFunction, which extends it.
 */
public interface MemberReference extends FunctionBase {
}
