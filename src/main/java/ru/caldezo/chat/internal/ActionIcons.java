package ru.caldezo.chat.internal;

/** The action icon under the name some screens take it by; {@link AttachmentIcons} builds it. */
public final class ActionIcons {
    private ActionIcons() {
    }

    public static VectorIcon icon() {
        return AttachmentIcons.icon("Action");
    }
}
