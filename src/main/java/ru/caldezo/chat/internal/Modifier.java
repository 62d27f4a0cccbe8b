package ru.caldezo.chat.internal;

import java.util.List;

/**
 * A modifier: an ordered chain of elements that decorate a layout node (size, padding, drawing,
 * input...). Chains are joined with {@link #then}; a layout node materialises the elements it is
 * given into modifier nodes. Every concrete modifier also implements {@link NavigationCallbacks},
 * the name under which most callers hold it.
 */
public interface Modifier {
    /** This chain followed by {@code other}. */
    default NavigationCallbacks then(Modifier other) {
        return CombinedModifier.of(this, other);
    }

    /** Adds this chain's elements to {@code out}, outermost first. */
    default void collectElements(List<Modifier> out) {
        out.add(this);
    }
}
