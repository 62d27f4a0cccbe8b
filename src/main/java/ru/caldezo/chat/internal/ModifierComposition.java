package ru.caldezo.chat.internal;

/** Composed modifiers: declaring one, and materialising a chain for a node (ModifierMaterializer does it). */
public final class ModifierComposition {
    private ModifierComposition() {
    }

    /** The modifier for a node at the composer's current place, composed elements built. */
    public static NavigationCallbacks materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** The modifier followed by an element the factory builds when the chain is materialised. */
    public static NavigationCallbacks composed(Modifier modifier, ModifierMaterializer.ComposedElement factory) {
        return modifier.then(factory);
    }
}
