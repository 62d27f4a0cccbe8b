package ru.caldezo.chat.internal;

/**
 * The catalog editor's filled and outlined buttons: the content in a centred row, padded 24 dp
 * by 8 dp, at least 40 dp tall, clipped to the shape (a pill unless given) and clickable while
 * enabled. Filled: the theme's primary container colour (onSurface at 12 % when disabled);
 * outlined: a 1 dp outline border (onSurface at 12 % when disabled). Bit 2 of defaults leaves the
 * modifier empty, bit 8 the shape at the pill; colours, elevation, border, padding and interaction
 * source keep their defaults.
 */
public final class Buttons {
    private Buttons() {
    }

    public static void Button(Callback0 onClick, Modifier modifier, boolean enabled, CornerShape shape, Object colors,
            Object elevation, Object border, Object contentPadding, ComposableContent content, Composer composer,
            int changed, int defaults) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        long container = enabled ? theme.primary : ColorValues.copyWithAlpha(0.12F, theme.onSurface);
        Modifier base = resolve(modifier, defaults);
        CornerShape s = (defaults & 8) != 0 || shape == null ? ShapeTokens.PILL : shape;
        composer.startReplaceGroup(0x42746e46);
        buttonRow(UiUtils.background(base, container, s), s, enabled, onClick, content, composer);
        composer.endReplaceGroup();
    }

    public static void OutlinedButton(Callback0 onClick, Modifier modifier, boolean enabled, CornerShape shape,
            Object colors, Object border, Object contentPadding, ComposableContent content, Composer composer,
            int changed, int defaults) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        long line = enabled ? theme.outline : ColorValues.copyWithAlpha(0.12F, theme.onSurface);
        Modifier base = resolve(modifier, defaults);
        CornerShape s = (defaults & 8) != 0 || shape == null ? ShapeTokens.PILL : shape;
        composer.startReplaceGroup(0x42746e4f);
        buttonRow(ImageKit.border(base, 1.0F, line, s), s, enabled, onClick, content, composer);
        composer.endReplaceGroup();
    }

    private static Modifier resolve(Modifier modifier, int defaults) {
        return (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
    }

    private static void buttonRow(Modifier decorated, CornerShape shape, boolean enabled, Callback0 onClick,
            ComposableContent content, Composer composer) {
        Modifier m = ModifierExt.clickable(ModifierExt.clip(decorated, shape), enabled, null, onClick, 14);
        m = Paddings.paddingSymmetric(androidx.compose.foundation.layout.b.g(m, 40.0F), 24.0F, 8.0F);
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(8.0F), Alignments.CENTER_VERTICALLY, composer, 0), m,
                composer);
        content.invoke(RowScopeImpl.INSTANCE, composer, Integer.valueOf(0));
        composer.end(true);
    }

    /**
     * The filled button under the name the chat and menu screens call: {@link #Button} with the
     * pill shape and the theme's colours; defaults bit 2 leaves the modifier empty.
     */
    public static void primaryButton(kotlin.jvm.functions.Function0<?> onClick, Modifier modifier, boolean enabled,
            CornerShape shape, Object colors, Object border, ComposableContent content, Composer composer, int changed,
            int defaults) {
        Button(ignored -> onClick.invoke(), modifier, enabled, shape, colors, null, border, null, content, composer, changed,
                defaults & 2);
    }

    /**
     * A filled button in the given shape and colours ({@link ButtonPalette}; the theme's when
     * null): the content in a centred row, padded 24 dp by 8 dp, at least 40 dp tall, clickable
     * while enabled.
     */
    public static void shapedButton(kotlin.jvm.functions.Function0<?> onClick, Modifier modifier, boolean enabled,
            CornerShape shape, ButtonPalette colors, Object elevation, Object border, Object contentPadding,
            ComposableContent content, Composer composer, int changed, int defaults) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        long container = colors != null ? colors.containerColor(enabled)
                : enabled ? theme.primary : ColorValues.copyWithAlpha(0.12F, theme.onSurface);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        CornerShape s = shape == null ? ShapeTokens.PILL : shape;
        composer.startReplaceGroup(0x42746e53);
        buttonRow(UiUtils.background(base, container, s), s, enabled, ignored -> onClick.invoke(), content, composer);
        composer.endReplaceGroup();
    }

    /** {@link #Button} under the name some screens call. */
    public static void filled(Callback0 onClick, Modifier modifier, boolean enabled, CornerShape shape, Object colors,
            Object elevation, Object border, Object contentPadding, ComposableContent content, Composer composer, int changed,
            int defaults) {
        Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    /** {@link #OutlinedButton} under the name some screens call (no content-padding argument). */
    public static void outlined(Callback0 onClick, Modifier modifier, boolean enabled, CornerShape shape, Object colors,
            Object border, ComposableContent content, Composer composer, int changed, int defaults) {
        OutlinedButton(onClick, modifier, enabled, shape, colors, border, null, content, composer, changed, defaults);
    }
}
