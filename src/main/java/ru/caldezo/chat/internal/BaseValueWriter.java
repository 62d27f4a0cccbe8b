package ru.caldezo.chat.internal;

/** Holder of composable helpers; here: materialising a node's modifier. */
public final class BaseValueWriter {
    private BaseValueWriter() {
    }

    public static NavigationCallbacks applyModifier(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static NavigationCallbacks materializeModifier(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
