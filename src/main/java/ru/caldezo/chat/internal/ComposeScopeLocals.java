package ru.caldezo.chat.internal;

/** Another name of the composition-local map; the one implementation is {@link PersistentHashMap}. */
public interface ComposeScopeLocals {
}
