package ru.caldezo.chat.internal;

/** Kotlin's null-safe equality check, as the renamed code calls it; the real stdlib does the work. */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
