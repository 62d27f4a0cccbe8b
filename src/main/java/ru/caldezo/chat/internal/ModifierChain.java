package ru.caldezo.chat.internal;

/** A modifier chain, as some callers name it; see {@link Modifier}. */
public interface ModifierChain extends Modifier {
}
