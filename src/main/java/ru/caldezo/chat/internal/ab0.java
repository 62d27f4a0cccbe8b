package ru.caldezo.chat.internal;

import kotlin.NoWhenBranchMatchedException;

/** The failure of an exhaustive `when` that met a value of none of its branches (obfuscated name). */
public final class ab0 {
    private ab0() {
    }

    public static void a() {
        throw new NoWhenBranchMatchedException();
    }
}
