package ru.caldezo.chat.internal;

import java.util.Collections;

/**
 * Box as the splash and its rows build it: the box measure policy for an alignment, and Box(modifier),
 * an empty box that takes the smallest size its constraints allow (its modifier sizes and draws it).
 */
public final class BoxKt {
    private static final int BOX_KEY = 0x426f78;
    /** The policy of a box without children. */
    private static final MeasurePolicy EMPTY_BOX_POLICY = (scope, list, constraints) ->
            scope.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), Collections.emptyMap(), null);

    private BoxKt() {
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxLayoutPolicy(alignment, propagateMinConstraints);
    }

    public static void Box(Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(BOX_KEY);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        PersistentHashMap locals = composer.currentCompositionLocalMap();
        NavigationCallbacks materialized = BaseValueWriter.applyModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        WorkerUtils.setValue(EMPTY_BOX_POLICY, composer, NodeSetters.SET_MEASURE_POLICY);
        WorkerUtils.setValue(locals, composer, NodeSetters.SET_LOCALS);
        WorkerUtils.setValue(keyHash, composer, NodeSetters.SET_KEY_HASH);
        WorkerUtils.applyNode(composer, NodeSetters.SYNC_KEY_HASH);
        WorkerUtils.setValue(materialized, composer, NodeSetters.SET_MODIFIER);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
