package ru.caldezo.chat.internal;

/** Data-class hashCode and toString steps under another holder name; StringBuilderUtils does the work. */
public final class ModelUtils {
    private ModelUtils() {
    }

    /** Same as StringBuilderUtils.hashBoolean. */
    public static int hashBoolean(int hash, int multiplier, boolean flag) {
        return StringBuilderUtils.hashBoolean(hash, multiplier, flag);
    }

    /** Same as StringBuilderUtils.hashString. */
    public static int hashString(int hash, String value, int multiplier) {
        return StringBuilderUtils.hashString(hash, value, multiplier);
    }

    /** Same as StringBuilderUtils.startBuilder. */
    public static StringBuilder newBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return StringBuilderUtils.startBuilder(first, second, third, fourth, fifth);
    }

    /** Same as StringBuilderUtils.appendFields. */
    public static StringBuilder appendFields(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return StringBuilderUtils.appendFields(builder, first, second, third, fourth);
    }
}
