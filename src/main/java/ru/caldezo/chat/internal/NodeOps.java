package ru.caldezo.chat.internal;

import java.util.function.Consumer;
import kotlin.Unit;

/**
 * The UI-node operations the composables emit nodes with, by kind: make a layout node, set its
 * measure policy, composition locals, key hash or modifier, or ask it to be measured again after
 * its setters ran. One object serves as every node-operation name.
 */
public final class NodeOps implements NodeFactory, NodeApplier, NodeHook, NodeAction, NodeInitializer, NodeCallback {
    public static final int CONSTRUCT = 0;
    public static final int SET_MEASURE_POLICY = 1;
    public static final int SET_LOCALS = 2;
    public static final int SET_KEY_HASH = 3;
    public static final int SET_MODIFIER = 4;
    public static final int SYNC = 5;
    private static final int CALLBACK = 6;

    private final int kind;
    private final Consumer<Object> callback;

    public NodeOps(int kind) {
        this(kind, null);
    }

    private NodeOps(int kind, Consumer<Object> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /** An operation running {@code callback} with the node. */
    static NodeOps callback(Consumer<Object> callback) {
        return new NodeOps(CALLBACK, callback);
    }

    @Override
    public Object invoke() {
        if (kind != CONSTRUCT) {
            throw new IllegalStateException("Not a node constructor");
        }
        return new LayoutNode();
    }

    @Override
    public Object invoke(Object target, Object value) {
        switch (kind) {
            case SET_MEASURE_POLICY:
                ((LayoutNode) target).setMeasurePolicy((MeasurePolicy) value);
                break;
            case SET_LOCALS:
                ((LayoutNode) target).setCompositionLocalMap((PersistentHashMap) value);
                break;
            case SET_KEY_HASH:
                ((LayoutNode) target).setCompositeKeyHash(((Number) value).intValue());
                break;
            case SET_MODIFIER:
                ((LayoutNode) target).setModifier((Modifier) value);
                break;
            case SYNC:
                ((LayoutNode) target).requestRemeasure();
                break;
            case CALLBACK:
                callback.accept(target);
                break;
            default:
                throw new IllegalStateException("Not a node setter");
        }
        return Unit.INSTANCE;
    }
}
