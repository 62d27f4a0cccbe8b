package ru.caldezo.chat.internal;

/**
 * A one-argument function that maps a value (Kotlin's Function1 through Callback0); apply is the
 * same call under the name list views use.
 */
public interface Transform extends Callback0 {

    default Object apply(Object value) {
        return invoke(value);
    }
}
