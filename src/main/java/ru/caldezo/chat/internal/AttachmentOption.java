package ru.caldezo.chat.internal;

/**
 * One tile of the attachment sheet (ChatUtils2.AttachmentSheet/AttachmentTile): a vector icon or
 * a drawable resource, a label, the tile's background and content colours, and its click action.
 * A tile without an action is a disabled filler.
 */
public class AttachmentOption {
    public final VectorIcon icon;
    public final Integer iconRes;
    public final String label;
    public final long background;
    public final long contentColor;
    public final Callback0 onClick;

    public AttachmentOption(VectorIcon icon, Integer iconRes, String label, long background, long contentColor,
            Callback0 onClick) {
        this.icon = icon;
        this.iconRes = iconRes;
        this.label = label;
        this.background = background;
        this.contentColor = contentColor;
        this.onClick = onClick;
    }

    /** Kotlin's defaults constructor: bit 0 leaves icon null, bit 1 iconRes. */
    public AttachmentOption(VectorIcon icon, Integer iconRes, String label, long background, long contentColor,
            Callback0 onClick, int mask) {
        this((mask & 1) != 0 ? null : icon, (mask & 2) != 0 ? null : iconRes, label, background, contentColor,
                onClick);
    }
}
