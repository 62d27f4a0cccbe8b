package ru.caldezo.chat.internal;

/** String building of the index and range messages. */
public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    /** firstLabel, first, secondLabel, second joined: ("index: ", 3, ", size: ", 2) gives "index: 3, size: 2". */
    public static String joinValues(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    /** prefix, value, suffix joined: ("UNKNOWN (", 7, ")") gives "UNKNOWN (7)". */
    public static String wrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class's hashCode: (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** Same as hashInt. */
    public static int combine(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** Appends first, firstLabel, second, secondLabel to builder. */
    public static StringBuilder appendIntPair(StringBuilder builder, int first, String firstLabel, int second, String secondLabel) {
        return builder.append(first).append(firstLabel).append(second).append(secondLabel);
    }

    /** Appends the four parts and returns the whole string: the end of a data class's toString. */
    public static String finish(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }

    /** The five parts joined in order (String.valueOf of each). */
    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return StringBuilderUtils.startBuilder(first, second, third, fourth, fifth).toString();
    }

    /** Appends value and suffix to builder and returns the whole string: the end of a toString. */
    public static String appendWithSuffix(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** One step of a data class's hashCode over a float: (hash + the float's hash) * multiplier. */
    public static int mixHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** Same as {@link PathBuilderFactory#startAt}: a path builder whose first command moves to (x, y). */
    public static PathBuilder pathStartingAt(float x, float y) {
        return PathBuilderFactory.startAt(x, y);
    }

    /** first, separator and second joined: ("09:00", " - ", "10:00") gives "09:00 - 10:00". */
    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** One step of a data class's hashCode for a float field: (hash + Float.hashCode(value)) * multiplier. */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
