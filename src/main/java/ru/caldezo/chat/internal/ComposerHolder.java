package ru.caldezo.chat.internal;

/** Another name of the composer parameter; the one implementation is {@link Composer}. */
public interface ComposerHolder extends ComposeScope {

    /** Materialises {@code modifier} at the composer's place (see {@link ModifierMaterializer#materialize}). */
    static NavigationCallbacks materializeModifier(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
