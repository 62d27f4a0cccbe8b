package ru.caldezo.chat.internal;

/** The layout-node operations under the names some composable bodies use; {@link NodeSetters} holds them. */
public final class ComposeUpdaters extends NodeSetters {
    public static final NodeOps SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeOps SET_COMPOSITE_HASH = SET_KEY_HASH;
    public static final NodeOps INIT_NODE = SYNC_KEY_HASH;

    private ComposeUpdaters() {
    }
}
