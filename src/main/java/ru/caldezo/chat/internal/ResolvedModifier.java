package ru.caldezo.chat.internal;

/** A modifier chain as a node holds it once materialised; every {@link NavigationCallbacks} is one. */
public interface ResolvedModifier extends Modifier {
}
