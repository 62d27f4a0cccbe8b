package ru.caldezo.chat.internal;

/**
 * A two-argument function under the obfuscated name lm2; implementers write l(Object, Object).
 */
public interface lm2 extends FunctionBase {

    Object l(Object first, Object second);
}
