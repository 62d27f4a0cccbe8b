package ru.caldezo.chat.internal;

/** Small steps of composable bodies that emit layout nodes: modifier-with-weight and closing groups. */
public final class ComposeGroupHelpers {
    private ComposeGroupHelpers() {
    }

    /**
     * Sets the node's modifier, then gives the weight modifier (Modifier.weight(weight, fill)) for the
     * child that follows in this row.
     */
    public static WeightModifier setModifierWithWeight(Composer composer, Modifier modifier, NodeSetter setModifier,
            float weight, boolean fill) {
        WorkerUtils.setValue(modifier, composer, setModifier);
        return new WeightModifier(weight, fill);
    }

    /** Ends one group per flag, innermost first; true closes a node, false a plain group. */
    public static void endGroups(Composer composer, boolean... nodes) {
        for (boolean node : nodes) {
            composer.end(node);
        }
    }
}
