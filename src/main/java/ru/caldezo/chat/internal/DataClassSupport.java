package ru.caldezo.chat.internal;

/** Steps of a data class's hashCode under another name; {@link StringBuilderUtils} does the work. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /** (hash + the long's hash) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return StringBuilderUtils.hashLong(hash, multiplier, value);
    }
    /** (hash + the list's hash, 0 for null) * multiplier. */
    public static int hashObject(int hash, int multiplier, java.util.List list) {
        return StringBuilderUtils.hashList(hash, multiplier, list);
    }

    /** (hash + the string's hash, 0 for null) * multiplier. */
    public static int hashString(int hash, String value, int multiplier) {
        return StringBuilderUtils.hashString(hash, value, multiplier);
    }

    /** (hash + the boolean's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean flag) {
        return StringBuilderUtils.hashBoolean(hash, multiplier, flag);
    }

    /** A builder holding first + second + third + fourth + fifth, the opening of a toString. */
    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        return StringBuilderUtils.startBuilder(first, second, third, fourth, fifth);
    }
}
