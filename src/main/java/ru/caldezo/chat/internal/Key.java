package ru.caldezo.chat.internal;

/**
 * Key identifying the kind of a keyed value.
 */
public interface Key {
}
