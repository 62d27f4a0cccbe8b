package ru.caldezo.chat.internal;

/**
 * A function reference under the name CallableRef; see KFunction, which extends it.
 */
public interface CallableRef extends FunctionBase {
}
