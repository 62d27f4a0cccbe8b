package ru.caldezo.chat.internal;

/** Borders under the name the printer screen calls ({@link ChatScreen#border}). */
public final class ScrollAndBorder {
    private ScrollAndBorder() {
    }

    /** A border {@code width} dp wide in the solid {@code color}. */
    public static BorderSpec border(float width, long color) {
        return ChatScreen.border(width, color);
    }
}
