package ru.caldezo.chat.internal;

/** A step of a data class's hashCode under another name; {@link DataClassHelpers} does the work. */
public final class DataClassUtils {
    private DataClassUtils() {
    }

    /** (hash + the long's hash) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return DataClassHelpers.mixLong(hash, multiplier, value);
    }
}
