package ru.caldezo.chat.internal;

/** The empty modifier ({@link EmptyModifier}) under the name some screens start chains from. */
public final class ModifierBase {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;

    private ModifierBase() {
    }
}
