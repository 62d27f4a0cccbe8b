package ru.caldezo.chat.internal;

/** Modifier materializing under the name some composable bodies call ({@link ModifierMaterializer}). */
public final class ComposeModifiers {
    private ComposeModifiers() {
    }

    public static NavigationCallbacks materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
