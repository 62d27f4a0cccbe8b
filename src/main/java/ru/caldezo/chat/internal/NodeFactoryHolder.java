package ru.caldezo.chat.internal;

/**
 * The companion of layout nodes (Compose's ComposeUiNode.Companion): the node's constructor and
 * setters, which {@link NodeSetters} holds.
 */
public final class NodeFactoryHolder {
    public static final NodeFactoryHolder COMPANION = new NodeFactoryHolder();

    public final NodeOps constructor = NodeSetters.CONSTRUCTOR;
    public final NodeOps setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
    public final NodeOps setModifier = NodeSetters.SET_MODIFIER;

    private NodeFactoryHolder() {
    }
}
