package ru.caldezo.chat.internal;

/** The toolkit's pointer icons. */
public final class PointerIcons {
    /** The system's default pointer (an arrow). */
    public static final PointerIcon DEFAULT = new PointerIcon(android.view.PointerIcon.TYPE_DEFAULT);

    private PointerIcons() {
    }
}
