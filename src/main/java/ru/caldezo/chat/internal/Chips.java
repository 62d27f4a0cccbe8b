package ru.caldezo.chat.internal;

/**
 * Material's chips under the names the status and picker screens call: the filter chip
 * ({@link SelectionChips#filterChip}) and the assist chip, an outlined chip with its label that
 * runs onClick. Assist chip defaults: bit 4 modifier, 16 enabled (true).
 */
public final class Chips {
    private static final int ASSIST_KEY = 0x41436870;

    private Chips() {
    }

    public static void filterChip(boolean selected, kotlin.jvm.functions.Function0<?> onClick, Object label,
            Modifier modifier, boolean enabled, Object leadingIcon, Object trailingIcon, Object shape, Object colors,
            Object border, Composer composer, int changed, int defaults) {
        SelectionChips.filterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors,
                border, composer, changed, defaults);
    }

    public static void assistChip(Object label, kotlin.jvm.functions.Function0<?> onClick, Modifier modifier,
            Object leadingIcon, boolean enabled, Object trailingIcon, Object shape, Composer composer, int changed,
            int defaults) {
        Modifier base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        boolean on = (defaults & 16) != 0 || enabled;
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        long outline = on ? theme.outline : ColorValues.copyWithAlpha(0.12F, theme.onSurface);
        composer.startReplaceGroup(ASSIST_KEY);
        SelectionChips.chip(base, Shapes.rounded(8.0F), Color2.Transparent, true, outline, on, onClick,
                new Object[] {leadingIcon, label, trailingIcon}, composer);
        composer.endReplaceGroup();
    }
}
