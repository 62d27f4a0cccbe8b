package ru.caldezo.chat.internal;

/**
 * Small shared steps of the generated data-class and text-field code.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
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
}
