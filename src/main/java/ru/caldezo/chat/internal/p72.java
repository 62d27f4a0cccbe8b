package ru.caldezo.chat.internal;

import java.util.Locale;
import java.util.UUID;

/**
 * Builds full 128-bit Bluetooth UUIDs from the 16-bit assigned numbers of the SIG base UUID
 * 0000xxxx-0000-1000-8000-00805F9B34FB (kind 17, the only kind the callers construct).
 */
public final class p72 {
    public final int kind;

    public p72(int kind) {
        this.kind = kind;
    }

    /** The full UUID of a 16-bit assigned number given as 4 hex digits, e.g. "1810". */
    public static UUID j(p72 builder, String shortId) {
        String hex = shortId.trim().toLowerCase(Locale.ROOT);
        if (hex.length() != 4 || !hex.matches("[0-9a-f]{4}")) {
            throw new IllegalArgumentException("Not a 16-bit UUID: " + shortId);
        }
        return UUID.fromString("0000" + hex + "-0000-1000-8000-00805f9b34fb");
    }
}
