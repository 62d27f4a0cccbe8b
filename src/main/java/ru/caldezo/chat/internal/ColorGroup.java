package ru.caldezo.chat.internal;

import java.util.Objects;

/** A colour marker of a calendar day: the colour (#AARRGGBB) of one group of appointments and its size. */
public final class ColorGroup {
    public final String color;
    public final GroupKind kind;

    public ColorGroup(String color, GroupKind kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorGroup && Objects.equals(((ColorGroup) other).color, color) && ((ColorGroup) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, kind);
    }

    @Override
    public String toString() {
        return "ColorGroup(color=" + color + ", kind=" + kind + ")";
    }
}
