package ru.caldezo.chat.internal;

/**
 * The colours of the chat screens: the background, text, spacer (separators) and container
 * (input field) colours; {@link #accent} marks progress and chosen items in both themes.
 */
public final class ChatColors {
    public static final long accent = Palette.primary;

    public final long background;
    public final long textColor;
    public final long spacer;
    public final long containerColor;

    public ChatColors(long background, long textColor, long spacer, long containerColor) {
        this.background = background;
        this.textColor = textColor;
        this.spacer = spacer;
        this.containerColor = containerColor;
    }
}
