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

    /**
     * The density of the hosting display; the host view provides it. Without a host it is the system
     * display's density and font scale.
     */
    ProvidableLocal localDensity = new ProvidableLocal((Function0<Object>) () -> Density.of(
            Resources.getSystem().getDisplayMetrics().density, Resources.getSystem().getConfiguration().fontScale));

    /** The service that shows pointer icons; null where no host provides one. */
    ProvidableLocal LOCAL_POINTER_ICON_SERVICE = new ProvidableLocal((Function0<Object>) () -> null);
}
