package ru.caldezo.chat.internal;

/** The microphone and order icons of the attachment sheet. */
public final class MediaIcons {
    private MediaIcons() {
    }

    public static VectorIcon micIcon() {
        return AttachmentIcons.icon("Mic");
    }

    public static VectorIcon orderIcon() {
        return AttachmentIcons.icon("Order");
    }

    /** The video camera icon ("shoot a video"). */
    public static VectorIcon mediaIcon() {
        return AttachmentIcons.icon("Videocam");
    }
}
