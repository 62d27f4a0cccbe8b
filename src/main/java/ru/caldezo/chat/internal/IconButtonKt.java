package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * IconButton: a 40 dp circle that runs {@code onClick} when tapped and shows {@code content}
 * (an icon) centred in it. Bits of {@code defaults} mark the arguments left at their defaults:
 * 2 the modifier (none), 4 enabled (true); the colours and interaction source are not used.
 */
public final class IconButtonKt {
    private static final int GROUP_KEY = 0x49636f42;
    private static final float SIZE_DP = 40.0F;

    private IconButtonKt() {
    }

    public static void IconButton(Callback0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & 4) != 0 || enabled;
        Modifier m = base.then(new SizeElement(SIZE_DP, SIZE_DP, SIZE_DP, SIZE_DP, true))
                .then(new ClipShapeElement(RoundedShapes.CIRCLE))
                .then(new ClickableElement(on, null, (kotlin.jvm.functions.Function0<Object>) onClick::invoke));
        composer.startReplaceGroup(GROUP_KEY);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        PersistentHashMap locals = composer.currentCompositionLocalMap();
        NavigationCallbacks materialized = BaseValueWriter.applyModifier(composer, m);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        WorkerUtils.setValue(BoxKt.rememberBoxMeasurePolicy(Alignments.Center, false), composer, NodeSetters.SET_MEASURE_POLICY);
        WorkerUtils.setValue(locals, composer, NodeSetters.SET_LOCALS);
        WorkerUtils.setValue(keyHash, composer, NodeSetters.SET_KEY_HASH);
        WorkerUtils.applyNode(composer, NodeSetters.SYNC_KEY_HASH);
        WorkerUtils.setValue(materialized, composer, NodeSetters.SET_MODIFIER);
        ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        composer.end(true);
        composer.endReplaceGroup();
    }
}
