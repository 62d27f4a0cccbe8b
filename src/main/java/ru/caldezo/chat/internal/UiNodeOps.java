package ru.caldezo.chat.internal;

/** The layout-node operations under the names some composable bodies use; {@link NodeSetters} holds them. */
public final class UiNodeOps extends NodeSetters {
    public static final NodeOps setResolvedCompositionLocals = SET_LOCALS;
    public static final NodeOps applyNodeCheck = SYNC_KEY_HASH;
    public static final NodeOps applyOnDeferred = SYNC_KEY_HASH;
    public static final NodeOps onReuse = SYNC_KEY_HASH;

    private UiNodeOps() {
    }
}
