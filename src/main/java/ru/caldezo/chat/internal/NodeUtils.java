package ru.caldezo.chat.internal;

/** Icons of the capture sheet under the name some screens call them by. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The camera icon ("take a photo"). */
    public static VectorIcon captureIcon() {
        return AttachmentIcons.icon("Camera");
    }

    /** The external link icon. */
    public static VectorIcon icon() {
        return AttachmentIcons.icon("Link");
    }
}
