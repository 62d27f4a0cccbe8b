package ru.caldezo.chat.internal;

/**
 * A one-argument function (Kotlin's Function1 through ArgCallback): implementers write
 * invoke(Object). Callers also reach it under other names: format and onChanged pass their
 * argument to invoke, and a call without an argument passes null. Callback1, SuspendFunction and
 * ResultCallback are the same function type and extend this one; NoArgCallback fits here by
 * ignoring the argument.
 */
public interface Callback0 extends ArgCallback, CallbackHandler {

    default Object invoke() {
        return invoke(null);
    }

    default Object format(Object value) {
        return invoke(value);
    }

    default void onChanged(boolean value) {
        invoke(Boolean.valueOf(value));
    }
}
