package ru.caldezo.chat.internal;

/**
 * A one-argument function under the obfuscated name xl2; implementers write b(Object), which
 * invoke(Object) calls: it is a ValueCallback (and so a Callback0) under another method name.
 */
public interface xl2 extends FunctionBase, ValueCallback {

    Object b(Object argument);

    /** The same call under the function type's name. */
    @Override
    default Object invoke(Object argument) {
        return b(argument);
    }
}
