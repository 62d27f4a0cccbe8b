package ru.caldezo.chat.internal;

/** The empty modifier under the name {@code ModifierCompanion}. */
public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion instance = INSTANCE;
}
