package ru.caldezo.chat.internal;

/** The small icon (shown 16 dp) under the name some screens take it by; {@link AttachmentIcons} builds it. */
public final class SmallIcons {
    private SmallIcons() {
    }

    public static VectorIcon icon() {
        return AttachmentIcons.icon("Small");
    }
}
