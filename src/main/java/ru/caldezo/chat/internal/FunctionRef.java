package ru.caldezo.chat.internal;

/**
 * A function reference under the name FunctionRef; see KFunction, which extends it.
 */
public interface FunctionRef extends FunctionBase {
}
