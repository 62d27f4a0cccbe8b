/*
 * Creates six NodeOps objects, one per operation kind, and exposes each under several static
 * names, so the field name picks the operation. Every alias of an operation is the same object.
 * Subclasses add more names by reading these constants, and the protected constructor leaves
 * construction to subclasses and the package.
 */
package ru.caldezo.chat.internal;

/**
 * The UI-node operations composables emit layout nodes with, under every name they use: the
 * constructor, the setters of measure policy, composition locals, key hash and modifier, and the
 * hook run after them. Other holders of the same operations extend this one.
 */
public class NodeSetters {
    public static final NodeOps CONSTRUCTOR = new NodeOps(NodeOps.CONSTRUCT);
    public static final NodeOps SET_MEASURE_POLICY = new NodeOps(NodeOps.SET_MEASURE_POLICY);
    public static final NodeOps SET_LOCALS = new NodeOps(NodeOps.SET_LOCALS);
    public static final NodeOps SET_KEY_HASH = new NodeOps(NodeOps.SET_KEY_HASH);
    public static final NodeOps SET_MODIFIER = new NodeOps(NodeOps.SET_MODIFIER);
    /**
     * This is the SYNC kind: invoking it with a layout node calls requestRemeasure and ignores the
     * value.
     */
    public static final NodeOps SYNC_KEY_HASH = new NodeOps(NodeOps.SYNC);

    /**
     * From here on each alias is the very instance of the constant it names, so reference
     * comparison between aliases of one operation holds.
     */
    public static final NodeOps constructor = CONSTRUCTOR;
    public static final NodeOps getConstructor = CONSTRUCTOR;
    public static final NodeOps nodeConstructor = CONSTRUCTOR;
    public static final NodeOps factory = CONSTRUCTOR;
    public static final NodeOps FACTORY = CONSTRUCTOR;
    public static final NodeOps setMeasurePolicy = SET_MEASURE_POLICY;
    public static final NodeOps setPolicy = SET_MEASURE_POLICY;
    public static final NodeOps SET_POLICY = SET_MEASURE_POLICY;
    public static final NodeOps setLocals = SET_LOCALS;
    public static final NodeOps setLocalMap = SET_LOCALS;
    public static final NodeOps setCompositionLocalMap = SET_LOCALS;
    public static final NodeOps setKeyHash = SET_KEY_HASH;
    public static final NodeOps setCompositeKeyHash = SET_KEY_HASH;
    public static final NodeOps setCompoundKey = SET_KEY_HASH;
    public static final NodeOps SET_KEY = SET_KEY_HASH;
    public static final NodeOps setModifier = SET_MODIFIER;
    /**
     * All of these hook names resolve to the SYNC operation; for example, applyHook.invoke(node,
     * x) remeasures node and returns Unit.
     */
    public static final NodeOps onAttach = SYNC_KEY_HASH;
    public static final NodeOps attach = SYNC_KEY_HASH;
    public static final NodeOps applyModifier = SYNC_KEY_HASH;
    public static final NodeOps applyHook = SYNC_KEY_HASH;
    public static final NodeOps keyHashHook = SYNC_KEY_HASH;
    public static final NodeOps initNode = SYNC_KEY_HASH;
    public static final NodeOps applyCompoundKey = SYNC_KEY_HASH;
    public static final NodeOps UPDATE = SYNC_KEY_HASH;
    public static final NodeOps REUSE_KEY_HASH = SYNC_KEY_HASH;

    protected NodeSetters() {
    }
}
