package ru.caldezo.chat.internal;

/** The navigation icons some screens take under this name. */
public final class NavigationIcons {
    private NavigationIcons() {
    }

    /** The back arrow. */
    public static VectorIcon backIcon() {
        return AttachmentIcons.icon("ArrowBack");
    }
}
