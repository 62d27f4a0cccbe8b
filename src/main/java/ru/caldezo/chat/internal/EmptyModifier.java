/*
 * Starts a modifier chain. It adds no elements, and joining it with a NavigationCallbacks just
 * gives back the other chain.
 */
package ru.caldezo.chat.internal;

import java.util.List;

/** The empty modifier (Modifier's companion): no elements; {@code then} gives the other chain. */
public class EmptyModifier implements NavigationCallbacks {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    protected EmptyModifier() {
    }

    @Override
    public NavigationCallbacks then(Modifier other) {
        // Any other modifier cannot be returned as a NavigationCallbacks, so CombinedModifier.of
        // joins it with this one.
        return other instanceof NavigationCallbacks ? (NavigationCallbacks) other : CombinedModifier.of(this, other);
    }

    @Override
    public void collectElements(List<Modifier> out) {
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
