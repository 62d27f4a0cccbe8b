package ru.caldezo.chat.internal;

/** Base of the delegates that hand the runtime a rectangle (a {@link Box}) on request. */
public abstract class ComposeRuntimeBase {
    /** The rectangle as it is now. */
    public abstract Box provideBox();

    /** Materialises {@code modifier} at the composer's place (see {@link ModifierMaterializer#materialize}). */
    public static NavigationCallbacks materializeModifier(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
