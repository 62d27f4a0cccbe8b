package ru.caldezo.chat.internal;

/**
 * The layout-node operations under the names ChatUtils2 uses: NodeSetters' constants, APPLY_NODE
 * (the hook run after the setters), and the same operations as getter methods.
 */
public final class NodeActions extends NodeSetters {
    public static final NodeOps APPLY_NODE = SYNC_KEY_HASH;

    private NodeActions() {
    }

    public static NodeOps constructor() {
        return CONSTRUCTOR;
    }

    public static NodeOps measurePolicySetter() {
        return SET_MEASURE_POLICY;
    }

    public static NodeOps localsSetter() {
        return SET_LOCALS;
    }

    public static NodeOps keyHashSetter() {
        return SET_KEY_HASH;
    }

    public static NodeOps modifierSetter() {
        return SET_MODIFIER;
    }

    public static NodeOps nodeApplier() {
        return SYNC_KEY_HASH;
    }
}
