package ru.caldezo.chat.internal;

/**
 * A holder of static values and helpers that the first commit gathered under one misleading name;
 * so far the XYZ of the illuminant colour spaces connect through (D50) and border strokes.
 */
public class ChatScreen {
    /** The CIE D50 illuminant as XYZ (Y = 1). */
    public static final float[] illuminantXyz = WhitePoints.D50;

    protected ChatScreen() {
    }

    /** A border {@code width} dp wide in the solid {@code color}. */
    public static BorderSpec border(float width, long color) {
        return new BorderSpec(width, new SolidBrush(color));
    }

    /** The close (X) icon. */
    public static VectorIcon closeIcon() {
        return AttachmentIcons.icon("Close");
    }

    /** The remove icon. */
    public static VectorIcon removeIcon() {
        return AttachmentIcons.icon("Remove");
    }
}
