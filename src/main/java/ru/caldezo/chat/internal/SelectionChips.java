package ru.caldezo.chat.internal;

/**
 * Material's FilterChip: the label (and the optional leading and trailing icons) in a row at least
 * 32 dp tall, padded 12 dp by 6 dp, on an 8 dp rounded shape; a selected chip sits on the
 * secondary container colour, an unselected one is outlined. A tap runs onClick while enabled.
 * Bits of {@code defaults}: 8 modifier, 16 enabled (true), 128 shape.
 */
public final class SelectionChips {
    private static final int GROUP_KEY = 0x46436870;

    private SelectionChips() {
    }

    public static void filterChip(boolean selected, kotlin.jvm.functions.Function0<?> onClick, Object label,
            Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors,
            Object border, Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & 16) != 0 || enabled;
        CornerShape s = (defaults & 128) != 0 || !(shape instanceof CornerShape) ? Shapes.rounded(8.0F) : (CornerShape) shape;
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        long container = selected ? theme.secondaryContainer : Color2.Transparent;
        long outline = on ? theme.outline : ColorValues.copyWithAlpha(0.12F, theme.onSurface);
        composer.startReplaceGroup(GROUP_KEY);
        chip(base, s, container, !selected, outline, on, onClick,
                new Object[] {leadingIcon, label, trailingIcon}, composer);
        composer.endReplaceGroup();
    }

    /**
     * A chip's body: a row of the given slots (each a composable of composer and flags, null ones
     * left out) on the container colour, with a 1 dp border when outlined, clipped to the shape and
     * clickable.
     */
    static void chip(Modifier base, CornerShape shape, long container, boolean outlined, long borderColor, boolean enabled,
            kotlin.jvm.functions.Function0<?> onClick, Object[] slots, Composer composer) {
        Modifier m = UiUtils.background(base, container, shape);
        if (outlined) {
            m = ImageKit.border(m, 1.0F, borderColor, shape);
        }
        m = ClickModifiers.clickable(ModifierExt.clip(m, shape), enabled, null, onClick, 0);
        m = Paddings.paddingSymmetric(androidx.compose.foundation.layout.b.a(m, 0.0F, 32.0F), 12.0F, 6.0F);
        Surfaces.layoutNode(Rows.rowPolicy(UiDefaults.spacedBy(8.0F), Alignments.CENTER_VERTICALLY, composer, 0), m,
                composer);
        for (Object slot : slots) {
            if (slot != null) {
                ((kotlin.jvm.functions.Function2<Object, Object, Object>) slot).invoke(composer, Integer.valueOf(0));
            }
        }
        composer.end(true);
    }

    /** A chip slot that shows one line of text (in the colour, or the style's when 0), for chips built from strings. */
    static ComposeFunction2 textSlot(String text, long color) {
        return new TextSlot(text, color);
    }

    private static final class TextSlot implements ComposeFunction2 {
        private final String text;
        private final long color;

        TextSlot(String text, long color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            TextStyle style = ((Typography) c.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelLarge;
            Texts.Text(text, null, color, 0L, null, null, 0L, null, null, 0L, 2, true, 1, 1, style, c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
