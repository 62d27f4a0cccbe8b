package ru.caldezo.chat.internal;

/**
 * The chat screens' own colours beside the theme: text, the tiles of the attachment sheet (each
 * with its content colour) and the card background. PaletteLocals holds the current one; primary
 * is the accent the conversation uses where no palette is read.
 */
public final class ChatPalette {
    public static final long primary = Palette.primary;
    /** The palette of the light theme, built from the theme colours. */
    public static final ChatPalette LIGHT = new ChatPalette(Palette.onSurface, Palette.primaryContainer,
            Palette.onPrimaryContainer, Color2.withAlpha(0.16F, Palette.primary), Palette.primary,
            Palette.tertiaryContainer, Palette.onBackground, Color2.withAlpha(0.10F, Palette.onSurface),
            Palette.onSurface, Color2.withAlpha(0.14F, Palette.error), Palette.error,
            Color2.withAlpha(0.20F, Palette.primary), Palette.onPrimaryContainer, Palette.surface);

    public final long text;
    public final long primaryTile;
    public final long onPrimaryTile;
    public final long secondaryTile;
    public final long onSecondaryTile;
    public final long tertiaryTile;
    public final long onTertiaryTile;
    public final long quaternaryTile;
    public final long onQuaternaryTile;
    public final long documentTile;
    public final long onDocumentTile;
    public final long serviceTile;
    public final long onServiceTile;
    public final long cardBackground;

    public ChatPalette(long text, long primaryTile, long onPrimaryTile, long secondaryTile, long onSecondaryTile,
            long tertiaryTile, long onTertiaryTile, long quaternaryTile, long onQuaternaryTile, long documentTile,
            long onDocumentTile, long serviceTile, long onServiceTile, long cardBackground) {
        this.text = text;
        this.primaryTile = primaryTile;
        this.onPrimaryTile = onPrimaryTile;
        this.secondaryTile = secondaryTile;
        this.onSecondaryTile = onSecondaryTile;
        this.tertiaryTile = tertiaryTile;
        this.onTertiaryTile = onTertiaryTile;
        this.quaternaryTile = quaternaryTile;
        this.onQuaternaryTile = onQuaternaryTile;
        this.documentTile = documentTile;
        this.onDocumentTile = onDocumentTile;
        this.serviceTile = serviceTile;
        this.onServiceTile = onServiceTile;
        this.cardBackground = cardBackground;
    }
}
