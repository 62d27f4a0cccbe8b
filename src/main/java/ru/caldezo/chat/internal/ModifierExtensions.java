package ru.caldezo.chat.internal;

/** Modifier extensions under the name some screens call them by. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** semantics(properties): the node's semantics are what properties sets on its {@link SemanticsConfig}. */
    public static NavigationCallbacks withAction(Modifier modifier, Callback0 properties) {
        return SemanticsModifiers.semantics(modifier, false, properties);
    }
}
