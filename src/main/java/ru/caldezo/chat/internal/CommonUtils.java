package ru.caldezo.chat.internal;

/** Small shared steps of the compiled data classes. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** One int field of a data class's hashCode: (hash + value) * multiplier. */
    public static int combineIntHash(int value, int hash, int multiplier) {
        return FormatHelpers.hashInt(value, hash, multiplier);
    }
}
