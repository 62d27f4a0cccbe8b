package ru.caldezo.chat.internal;

/**
 * Where a text field sends each new value (its onValueChange): send passes the value to invoke.
 */
public interface UpdateChannel extends Callback0 {

    default void send(Object value) {
        invoke(value);
    }
}
