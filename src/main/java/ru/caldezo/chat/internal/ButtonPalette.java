/*
 * Holds four packed colours. The two accessors pick the enabled or disabled variant, so callers
 * pass an enabled flag instead of choosing a field.
 */
package ru.caldezo.chat.internal;

/** The colours of a button (Material's ButtonColors): container and content, enabled and disabled. */
public final class ButtonPalette {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonPalette(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /**
     * Example: containerColor(false) returns disabledContainerColor. The field of the same name is
     * returned only when enabled is true.
     */
    public long containerColor(boolean enabled) {
        return enabled ? containerColor : disabledContainerColor;
    }

    public long contentColor(boolean enabled) {
        return enabled ? contentColor : disabledContentColor;
    }
}
