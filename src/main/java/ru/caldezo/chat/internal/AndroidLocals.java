package ru.caldezo.chat.internal;

/**
 * The Android composition locals: the context the composition runs in (the host view provides
 * it) and the configuration (CompositionLocals.CONFIGURATION).
 */
public final class AndroidLocals {
    public static final ProvidableLocal LocalContext = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final ProvidableLocal LocalConfiguration = CompositionLocals.CONFIGURATION;

    private AndroidLocals() {
    }
}
