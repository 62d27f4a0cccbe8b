package ru.caldezo.chat.internal;

/**
 * A one-argument function under the obfuscated name xl2; implementers write b(Object).
 */
public interface xl2 extends FunctionBase {

    Object b(Object argument);
}
