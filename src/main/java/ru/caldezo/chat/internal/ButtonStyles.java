package ru.caldezo.chat.internal;

/**
 * Button defaults and colours (Material's ButtonDefaults.buttonColors): colours left at their
 * defaults (mask bits 1 container, 2 content, 4 disabled container, 8 disabled content) come from
 * the theme: primary, onPrimary, and onSurface at 12 % and 38 %.
 */
public final class ButtonStyles {
    public static final ButtonDefaultValues DEFAULTS = new ButtonDefaultValues();

    private ButtonStyles() {
    }

    public static ButtonPalette buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int mask) {
        AppColors theme = (AppColors) composer.consume(ColorLocals.LOCAL_COLORS);
        return new ButtonPalette((mask & 1) != 0 ? theme.primary : containerColor,
                (mask & 2) != 0 ? theme.onPrimary : contentColor,
                (mask & 4) != 0 ? ColorValues.copyWithAlpha(0.12F, theme.onSurface) : disabledContainerColor,
                (mask & 8) != 0 ? ColorValues.copyWithAlpha(0.38F, theme.onSurface) : disabledContentColor);
    }
}
