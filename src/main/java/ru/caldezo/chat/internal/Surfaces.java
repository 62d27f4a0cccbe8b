package ru.caldezo.chat.internal;

/**
 * Material's Surface for the catalog editor: its content in a box clipped to the shape over the
 * container colour. Bits of {@code defaults} mark arguments left at their defaults: 1 modifier,
 * 2 shape (rectangle), 4 colour (the theme's surface), 8 content colour, 16 tonal and 32 shadow
 * elevation, 64 border. Elevations draw nothing in this toolkit (it has no shadows).
 */
public final class Surfaces {
    private static final int SURFACE_KEY = 0x53726663;

    private Surfaces() {
    }

    public static void Surface(Modifier modifier, CornerShape shape, long color, long contentColor,
            float tonalElevation, float shadowElevation, Object border, ComposableContent content,
            Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        CornerShape s = (defaults & 2) != 0 || shape == null ? ShapeDefaults.RECTANGLE : shape;
        long bg = (defaults & 4) != 0 ? ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).surface : color;
        Modifier m = ModifierExt.clip(UiUtils.background(base, bg, s), s);
        composer.startReplaceGroup(SURFACE_KEY);
        layoutNode(Boxes.boxPolicy(Alignments.TOP_START, true), m, composer);
        content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
        composer.endReplaceGroup();
    }

    /**
     * Starts a layout node measured by policy with the modifier; the caller emits its children
     * and closes it with {@code composer.end(true)}.
     */
    static void layoutNode(Object policy, Modifier modifier, Composer composer) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentCompositionLocalMap();
        NavigationCallbacks materialized = ModifierMaterializer.materialize(composer, modifier);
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
    }

    /** {@link #Surface} under the name some screens call. */
    public static void surface(Modifier modifier, CornerShape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, ComposableContent content, Object composer, int changed, int defaults) {
        Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, (Composer) composer,
                changed, defaults);
    }
}
