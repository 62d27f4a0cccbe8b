package ru.caldezo.chat.internal;

/**
 * A one-argument function that receives results (see Callback0). update is the form the text
 * input code calls with a placeholder first argument and the new value; the value is what is
 * passed on.
 */
public interface ResultCallback extends Callback0 {

    default void update(Object unused, Object value) {
        invoke(value);
    }
}
