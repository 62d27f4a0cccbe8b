package ru.caldezo.chat.internal;

/** The empty modifier under the name {@code BaseModifier}. */
public final class BaseModifier extends EmptyModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();
    public static final BaseModifier instance = INSTANCE;
    public static final BaseModifier EMPTY = INSTANCE;
}
