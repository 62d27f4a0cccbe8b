package ru.caldezo.chat.internal;

/**
 * Bundle keys made from field numbers: the number written in base 36 (0 gives "0", 36 gives
 * "10").
 */
public final class KeyStrings {
    private KeyStrings() {
    }

    public static String fromInt(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }
}
