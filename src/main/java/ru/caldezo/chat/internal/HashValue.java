package ru.caldezo.chat.internal;

/** Value type of the composition-local map ({@link PersistentHashMap}); provided values are values. */
public interface HashValue {
}
