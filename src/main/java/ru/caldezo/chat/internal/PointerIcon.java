package ru.caldezo.chat.internal;

/** A pointer icon of the toolkit: one of the system's icon types (android.view.PointerIcon.TYPE_*). */
public final class PointerIcon {
    public final int type;

    public PointerIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerIcon && ((PointerIcon) other).type == type;
    }

    @Override
    public int hashCode() {
        return type;
    }
}
