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

    /** Same as hashString. */
    public static int combineString(int hash, String value, int multiplier) {
        return hashString(hash, value, multiplier);
    }

    /** Same as hashString. */
    public static int hashWith(int hash, String value, int multiplier) {
        return hashString(hash, value, multiplier);
    }

    /** One step of a data class's hashCode: (hash + the long's hash) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Same as hashLong. */
    public static int combineLong(int hash, int multiplier, long value) {
        return hashLong(hash, multiplier, value);
    }

    /** One step of a data class's hashCode: (hash + the list's hash) * multiplier; null adds 0. */
    public static int hashList(int hash, int multiplier, java.util.List list) {
        return (hash + java.util.Objects.hashCode(list)) * multiplier;
    }

    /** Appends the four parts in order (String.valueOf of each) and returns the builder. */
    public static StringBuilder appendStrings(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /** Same as appendStrings. */
    public static StringBuilder appendPairs(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return appendStrings(builder, first, second, third, fourth);
    }

    /** Same as appendStrings. */
    public static StringBuilder appendFields(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return appendStrings(builder, first, second, third, fourth);
    }

    /** Appends value, flagLabel, flag, then nextLabel: the step before a boolean field's successor. */
    public static StringBuilder appendFlag(Object value, String flagLabel, String nextLabel, StringBuilder builder, boolean flag) {
        return builder.append(value).append(flagLabel).append(flag).append(nextLabel);
    }

    /** Appends the last flag and the closing text and returns the whole string. */
    public static String finishBuilder(StringBuilder builder, boolean flag, String closing) {
        return builder.append(flag).append(closing).toString();
    }

    /** Same as hashBoolean. */
    public static int addHash(int hash, int multiplier, boolean flag) {
        return hashBoolean(hash, multiplier, flag);
    }

    /** Same as hashString. */
    public static int mixString(int hash, String value, int multiplier) {
        return hashString(hash, value, multiplier);
    }

    /** Same as hashList, the list first. */
    public static int mixList(java.util.List<?> list, int hash, int multiplier) {
        return hashList(hash, multiplier, list);
    }

    /** Same as startBuilder. */
    public static StringBuilder builderOf(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** The end of a data class's toString: appends the last value and the suffix, returns the string. */
    public static String appendTail(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Same as finishBuilder. */
    public static String finishBoolean(StringBuilder builder, boolean value, String suffix) {
        return finishBuilder(builder, value, suffix);
    }

    /** Same as appendFlag. */
    public static void appendValueAndFlag(String value, String label, String nextLabel, StringBuilder builder, boolean flag) {
        appendFlag(value, label, nextLabel, builder, flag);
    }

    /** One step of a data class's hashCode: (hash + the string's hash, 0 for null) * multiplier. */
    public static int hashString(int hash, String value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Same as hashString. */
    public static int addHash(int hash, String value, int multiplier) {
        return hashString(hash, value, multiplier);
    }

    /** Same as hashBoolean. */
    public static int mixBoolean(int hash, int multiplier, boolean flag) {
        return hashBoolean(hash, multiplier, flag);
    }

    /** Same as startBuilder: concat("A(id=", id, ", b=", b, ", c=") starts a toString. */
    public static StringBuilder concat(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /** Same as appendStrings. */
    public static StringBuilder appendTwoValues(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return appendStrings(builder, first, second, third, fourth);
    }

    /** prefix + value + the closing character, as a compiled string template builds it. */
    public static String joinWithPrefix(char end, String prefix, String value) {
        return prefix + value + end;
    }

    /** Same as hashBoolean. */
    public static int combineBoolean(int hash, int multiplier, boolean flag) {
        return hashBoolean(hash, multiplier, flag);
    }

    /** Same as startBuilder. */
    public static StringBuilder startToString(String first, Object second, String third, Object fourth, String fifth) {
        return startBuilder(first, second, third, fourth, fifth);
    }

    /**
     * The failure of a `when` over an enum that met a constant it has no branch for: the composer's
     * replace group opened for the branch (key) is closed first, then the exception is returned
     * for the caller to throw.
     */
    public static RuntimeException noBranchMatched(Composer composer, int key, boolean node) {
        composer.startReplaceGroup(key);
        composer.end(node);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** Same as appendStrings. */
    public static StringBuilder append(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return appendStrings(builder, first, second, third, fourth);
    }

    /** Same as hashList: (hash + the list's hash, 0 for null) * multiplier. */
    public static int hashObject(int hash, int multiplier, java.util.List list) {
        return hashList(hash, multiplier, list);
    }

    /**
     * Sets the materialized modifier on the row's node (through setModifier), then gives the
     * modifier of a row child taking weight of the row's free width (RowScope.weight).
     */
    public static LayoutModifier weightedModifier(Object composer, Modifier rowModifier, Object setModifier, float weight, boolean fill) {
        WorkerUtils.updateNode(rowModifier, composer, setModifier);
        return EmptyModifier.INSTANCE.then(new WeightElement(weight, fill));
    }

    /** Same as hashList: (hash + the list's hash, 0 for null) * multiplier. */
    public static int mixListTail(int hash, int multiplier, java.util.List list) {
        return hashList(hash, multiplier, list);
    }

    /** prefix followed by value (a Kotlin string template "prefix$value"). */
    public static String join(String value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** Ends one group per flag, innermost first; true closes a node, false a plain group. */
    public static void endGroups(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            composer.end(node);
        }
    }
}
