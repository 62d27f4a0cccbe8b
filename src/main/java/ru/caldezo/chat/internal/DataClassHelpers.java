package ru.caldezo.chat.internal;

/** Steps of a data class's hashCode and toString, as the compiled code calls them; StringBuilderUtils does the work. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    /** (hash + the string's hash, 0 for null) * multiplier. */
    public static int hashWithString(int hash, String value, int multiplier) {
        return StringBuilderUtils.hashString(hash, value, multiplier);
    }

    /** (hash + the flag's hash) * multiplier. */
    public static int hashWithBoolean(int hash, int multiplier, boolean flag) {
        return StringBuilderUtils.hashBoolean(hash, multiplier, flag);
    }

    /** A builder holding the five parts in order. */
    public static StringBuilder startToString(String first, Object second, String third, Object fourth, String fifth) {
        return StringBuilderUtils.startBuilder(first, second, third, fourth, fifth);
    }

    /** (hash + the long's hash) * multiplier. */
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
    /** (hash + the list's hash, 0 for null) * multiplier. */
    public static int hashWith(int hash, int multiplier, java.util.List list) {
        return StringBuilderUtils.hashList(hash, multiplier, list);
    }

    /** Appends first, second, third and fourth in order (a data class toString's middle). */
    public static StringBuilder appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }
}
