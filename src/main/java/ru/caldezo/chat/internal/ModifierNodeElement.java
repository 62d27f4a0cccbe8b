package ru.caldezo.chat.internal;

/**
 * A modifier element that a layout node materialises into a {@link ModifierNode}: {@link #create}
 * makes the node the first time, {@link #update} refreshes the node of an equal-position element
 * of the same class afterwards.
 */
public abstract class ModifierNodeElement implements NavigationCallbacks {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
