package ru.caldezo.chat.internal;

/**
 * The Android composition locals: the context the composition runs in (the host view provides
 * it; callers name it LocalContext, LOCAL_CONTEXT, CONTEXT or context) and the configuration
 * (CompositionLocals.CONFIGURATION).
 */
public final class AndroidLocals {
    public static final ProvidableLocal LocalContext = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    });
    public static final ProvidableLocal LOCAL_CONTEXT = LocalContext;
    public static final ProvidableLocal CONTEXT = LocalContext;
    public static final ProvidableLocal context = LocalContext;
    public static final ProvidableLocal LocalConfiguration = CompositionLocals.CONFIGURATION;
    /** The view hosting the composition (LocalView); added by the nav helper for the navigation owner lookup. */
    public static final ProvidableLocal localView = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> {
        throw new IllegalStateException("CompositionLocal LocalView not present");
    });

    private AndroidLocals() {
    }
}
