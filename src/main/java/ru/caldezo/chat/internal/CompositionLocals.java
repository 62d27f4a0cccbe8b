package ru.caldezo.chat.internal;

import android.content.res.Resources;
import kotlin.jvm.functions.Function0;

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
            (Function0<Object>) () -> Resources.getSystem().getConfiguration());
}
