package ru.caldezo.chat.internal;

/**
 * The layout-node operations (Compose's ComposeUiNode companion) under the names the customer and
 * profile screens use; {@link NodeSetters} holds them.
 */
public final class ComposeUiNodeSetters extends NodeSetters {
    public static final NodeOps SET_LOCAL_MAP = SET_LOCALS;
    public static final NodeOps INIT = SYNC_KEY_HASH;

    private ComposeUiNodeSetters() {
    }
}
