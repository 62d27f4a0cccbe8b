package ru.caldezo.chat.internal;

/** StringBuilder helpers of the compiled string templates. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** A builder holding the five parts in order (String.valueOf of each). */
    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first).append(second).append(third).append(fourth).append(fifth);
        return builder;
    }

    /**
     * A text field's length limit: writes value into state only when checked is at most maxLength
     * characters long; a longer input leaves the state as it was.
     */
    public static void setBounded(String checked, String value, int maxLength, ValueState state) {
        if (checked.length() <= maxLength) {
            state.setValue(value);
        }
    }

    /** One step of a data class's hashCode: (hash + the flag's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean flag) {
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
