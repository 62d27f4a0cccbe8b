package ru.caldezo.chat.internal;

/** The layout-node operations under the names some composable bodies use; {@link NodeSetters} holds them. */
public final class NodeFactories extends NodeSetters {
    public static final NodeOps SET_MEASURE = SET_MEASURE_POLICY;
    public static final NodeOps SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeOps SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
    public static final NodeOps NODE_CHECK = SYNC_KEY_HASH;
    public static final NodeOps onInit = SYNC_KEY_HASH;

    private NodeFactories() {
    }
}
