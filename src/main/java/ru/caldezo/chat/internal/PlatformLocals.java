package ru.caldezo.chat.internal;

/** The Android composition locals (LocalContext) under the name the route contents use; AndroidLocals holds them. */
public final class PlatformLocals {
    public static final ProvidableLocal LocalContext = AndroidLocals.LocalContext;

    private PlatformLocals() {
    }
}
