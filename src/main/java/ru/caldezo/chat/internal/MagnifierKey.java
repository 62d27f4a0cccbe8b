package ru.caldezo.chat.internal;

/** A named semantics key of the text magnifier (its position in the root). */
public final class MagnifierKey {
    public final String name;

    public MagnifierKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + this.name;
    }
}
