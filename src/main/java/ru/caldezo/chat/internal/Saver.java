package ru.caldezo.chat.internal;

/**
 * How rememberSaveable keeps a value across a saved instance state: save turns the value into
 * something the registry can hold (null: nothing to save), restore turns it back.
 */
public interface Saver {
    Object save(Object value);

    Object restore(Object saved);
}
