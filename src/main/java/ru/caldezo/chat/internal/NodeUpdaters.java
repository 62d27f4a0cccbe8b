package ru.caldezo.chat.internal;

/** The layout-node operations under the names some composable bodies use; {@link NodeSetters} holds them. */
public final class NodeUpdaters extends NodeSetters {
    public static final NodeOps setCompositeHash = SET_KEY_HASH;
    public static final NodeOps onUpdate = SYNC_KEY_HASH;

    private NodeUpdaters() {
    }
}
