package ru.caldezo.chat.internal;

/**
 * The composition-local map the composer hands out ({@code currentLocals()} and its other names);
 * the one implementation is {@link PersistentHashMap}.
 */
public interface CompositionLocals {
    /**
     * The configuration of the hosting context (night mode, screen size); the host view provides it.
     * Without a host it is the system configuration.
     */
    ProvidableLocal CONFIGURATION = new ProvidableLocal(
            (kotlin.jvm.functions.Function0<Object>) () -> android.content.res.Resources.getSystem().getConfiguration());
}
