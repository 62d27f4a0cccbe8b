package ru.caldezo.chat.internal;

/** Padding modifiers under the name some screens call them by; {@link Paddings} does the work. */
public final class SpacingModifiers {
    private SpacingModifiers() {
    }

    /** The same padding on all four sides. */
    public static NavigationCallbacks withPadding(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }
}
