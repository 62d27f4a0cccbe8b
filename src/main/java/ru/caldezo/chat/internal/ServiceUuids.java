package ru.caldezo.chat.internal;

import java.util.Locale;
import java.util.UUID;

/**
 * Builds full 128-bit UUIDs of Bluetooth SIG services and characteristics from their 16-bit
 * numbers, on the Bluetooth base UUID: "1810" gives 00001810-0000-1000-8000-00805f9b34fb.
 */
public final class ServiceUuids {
    public static final String BASE_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    public final int kind;

    public ServiceUuids(int kind) {
        this.kind = kind;
    }

    /** The full UUID of the 16-bit number given in hex. */
    public static UUID fromShortId(ServiceUuids uuids, String shortId) {
        return UUID.fromString("0000" + shortId.toLowerCase(Locale.ROOT) + BASE_SUFFIX);
    }
}
