package ru.caldezo.chat.internal;

/** Materialising a node's modifier under the name some composables call; {@link ModifierMaterializer} does it. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static ResolvedModifier materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
