package ru.caldezo.chat.internal;

/** The empty modifier under the name {@code ModifierRoot}. */
public final class ModifierRoot extends EmptyModifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    public static final ModifierRoot instance = INSTANCE;
    public static final ModifierRoot empty = INSTANCE;
}
