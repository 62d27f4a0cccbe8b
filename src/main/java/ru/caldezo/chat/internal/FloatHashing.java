package ru.caldezo.chat.internal;

/** A data class's hashCode step over a float under another name; {@link HashCodeHelper} does the work. */
public final class FloatHashing {
    private FloatHashing() {
    }

    /** (hash + the float's hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return HashCodeHelper.mixHash(value, hash, multiplier);
    }
}
