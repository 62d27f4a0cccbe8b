package ru.caldezo.chat.internal;

/** Key type of the composition-local map ({@link PersistentHashMap}); composition locals are keys. */
public interface HashKey {
}
