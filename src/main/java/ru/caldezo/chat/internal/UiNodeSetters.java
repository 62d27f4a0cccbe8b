/*
 * Gives the layout-node operations inherited from NodeSetters extra public names; five of these
 * names (INIT through afterUpdate) hold the same SYNC_KEY_HASH object.
 */
package ru.caldezo.chat.internal;

/** The layout-node operations under the names some composable bodies use; {@link NodeSetters} holds them. */
public final class UiNodeSetters extends NodeSetters {
    public static final NodeOps measurePolicySetter = SET_MEASURE_POLICY;
    public static final NodeOps localMapSetter = SET_LOCALS;
    public static final NodeOps keyHashSetter = SET_KEY_HASH;
    public static final NodeOps modifierSetter = SET_MODIFIER;
    /**
     * INIT, keyHashApplier, keyHashCallback, keyHashUpdate and afterUpdate are one object, so they
     * are equal even by reference.
     */
    public static final NodeOps INIT = SYNC_KEY_HASH;
    public static final NodeOps keyHashApplier = SYNC_KEY_HASH;
    public static final NodeOps keyHashCallback = SYNC_KEY_HASH;
    public static final NodeOps keyHashUpdate = SYNC_KEY_HASH;
    public static final NodeOps afterUpdate = SYNC_KEY_HASH;

    /**
     * The class only holds constants, so nothing creates an instance.
     */
    private UiNodeSetters() {
    }
}
