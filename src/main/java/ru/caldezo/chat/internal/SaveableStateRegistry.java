package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * Where rememberSaveable values are saved and restored: values restored from the saved state
 * are taken once by key; providers registered by key are asked for their values when the state
 * is saved.
 */
public interface SaveableStateRegistry {
    /** The value restored under key, removed so it is handed out only once; null if none. */
    Object consumeRestored(String key);

    /** Whether value can be kept in the saved state (a Bundle). */
    boolean canBeSaved(Object value);

    /** Registers provider under key; unregister it with the returned handle. */
    Entry registerProvider(String key, Function0<Object> provider);

    /** A registered provider. */
    interface Entry {
        void unregister();
    }
}
