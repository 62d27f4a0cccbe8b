package ru.caldezo.chat.internal;

/** Checks of the renamed runtime kept under this name: a radix must be one Long.toString takes. */
public final class ActivityResultKt {
    private ActivityResultKt() {
    }

    /** Throws IllegalArgumentException unless radix is within 2..36; returns it. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
