package ru.caldezo.chat.internal;

/** Map helpers under the obfuscated name hl3 (kotlin's). */
public final class hl3 {
    private hl3() {
    }

    /** The initial capacity of a hash map for expectedSize entries (kotlin's mapCapacity). */
    public static int z0(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
