package ru.caldezo.chat.internal;

/**
 * The composition-local map the composer hands out ({@code currentLocals()} and its other names);
 * the one implementation is {@link PersistentHashMap}.
 */
public interface LocalValues {
}
