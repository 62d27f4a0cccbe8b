package ru.caldezo.chat.internal;

/** The layout-node operations under the names some composable bodies use; {@link NodeSetters} holds them. */
public final class ComposeNodeKeys extends NodeSetters {
    public static final NodeOps nodeFactory = CONSTRUCTOR;
    public static final NodeOps initNode = SYNC_KEY_HASH;

    private ComposeNodeKeys() {
    }
}
