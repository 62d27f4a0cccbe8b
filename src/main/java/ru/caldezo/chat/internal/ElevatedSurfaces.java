package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * The elevated surface: a rounded card in the theme's surface colour that casts a shadow of the
 * given elevation (dp) and shows its content in a box. {@link #emit} is the layout-node emission
 * that this and the other design composables share.
 */
public final class ElevatedSurfaces {
    private static final int GROUP_KEY = 0x456c5375;
    static final float CORNER_DP = 12.0F;

    private ElevatedSurfaces() {
    }

    public static void elevatedSurface(NavigationCallbacks modifier, float elevation, Scope content, ComposeScope scope, int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(GROUP_KEY);
        CornerShape shape = RoundedShapes.rounded(CORNER_DP);
        long color = AppColors.of(composer).surface;
        Modifier m = (modifier != null ? modifier : EmptyModifier.INSTANCE)
                .then(new ShadowElement(elevation, shape, false, ColorConstants.black, ColorConstants.black))
                .then(new ClipShapeElement(shape))
                .then(new BackgroundElement(new Brush2(color), 1.0F));
        emit(composer, m, BoxKt.rememberBoxMeasurePolicy(Alignments.TopStart, true), content);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope((Function2<Object, Object, Object>) (c, ignored) -> {
                elevatedSurface(modifier, elevation, content, (ComposeScope) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits one layout node with the modifier and measure policy; its children are what
     * {@code content} (invoked with the composer and changed flags 0) emits, or none when null.
     */
    static void emit(Composer composer, Modifier modifier, MeasurePolicy policy, Object content) {
        composer.startReplaceGroup(GROUP_KEY + 1);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        PersistentHashMap locals = composer.currentCompositionLocalMap();
        NavigationCallbacks materialized = BaseValueWriter.applyModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        WorkerUtils.setValue(policy, composer, NodeSetters.SET_MEASURE_POLICY);
        WorkerUtils.setValue(locals, composer, NodeSetters.SET_LOCALS);
        WorkerUtils.setValue(keyHash, composer, NodeSetters.SET_KEY_HASH);
        WorkerUtils.applyNode(composer, NodeSetters.SYNC_KEY_HASH);
        WorkerUtils.setValue(materialized, composer, NodeSetters.SET_MODIFIER);
        if (content != null) {
            ((Function2<Object, Object, Object>) content).invoke(composer, 0);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }
}
