package ru.caldezo.chat.internal;

/** Throw helpers for branches that must not be reached (obfuscated name kept by the callers). */
public final class b84 {
    private b84() {
    }

    /** A case a switch over a fixed set of values cannot reach (MpegHeader). */
    public static void d() {
        throw new IllegalStateException();
    }

    /** The first element of a collection that has none (the schedule's hour bounds over an empty day). */
    public static void q() {
        throw new java.util.NoSuchElementException();
    }
}
