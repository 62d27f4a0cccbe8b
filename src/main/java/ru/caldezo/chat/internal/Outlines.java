package ru.caldezo.chat.internal;

/**
 * Top-level functions the obfuscator gathered under this name. Holds, for now, the toString
 * start of a data class; the weighted-modifier helper that OrderItemRowLambda calls is added with
 * that file.
 */
public final class Outlines {
    private Outlines() {
    }

    /** Same as StringBuilderUtils.startBuilder: a builder holding the five parts in order. */
    public static StringBuilder builder(String first, Object second, String third, Object fourth, String fifth) {
        return StringBuilderUtils.startBuilder(first, second, third, fourth, fifth);
    }

    /** Sets the node's modifier, then gives the weight modifier for the child that follows ({@link ComposeGroupHelpers}). */
    public static WeightModifier setModifierWithWeight(Object composer, Modifier modifier, Object setModifier, float weight,
            boolean fill) {
        WorkerUtils.setValue(modifier, composer, setModifier);
        return new WeightModifier(weight, fill);
    }
}
