package ru.caldezo.chat.internal;

/**
 * A three-argument function under the obfuscated name mm2; implementers write f(Object, Object,
 * Object).
 */
public interface mm2 extends FunctionBase {

    Object f(Object first, Object second, Object third);
}
