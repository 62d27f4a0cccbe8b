package ru.caldezo.chat.internal;

/**
 * A modifier chain (the name most callers use): every concrete modifier implements it, so a value
 * of this type can be held as {@link Modifier}, {@link UiModifier}, {@link ModifierChain} or
 * {@link LayoutModifier}.
 */
public interface NavigationCallbacks extends UiModifier, ModifierChain, LayoutModifier, ResolvedModifier {
}
