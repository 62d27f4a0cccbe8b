package ru.caldezo.chat.internal;

/** The extra icon under the name some screens take it by; {@link AttachmentIcons} builds it. */
public final class ExtraIcons {
    private ExtraIcons() {
    }

    public static VectorIcon icon() {
        return AttachmentIcons.icon("Extra");
    }
}
