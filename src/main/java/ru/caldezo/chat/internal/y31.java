package ru.caldezo.chat.internal;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Helpers of the renamed code under an obfuscated name; S is kotlin's lazy(mode, initializer). */
public final class y31 {
    private y31() {
    }

    /** A lazy value made by initializer on first use, guarded as mode says. */
    public static i93 S(LazyThreadSafetyMode mode, Function0<?> initializer) {
        return new i93(mode, initializer);
    }
}
