/*
 * Lists seven composition phases, Invalid through Applied, in declaration order.
 */
package ru.caldezo.chat.internal;

/** Фазы композиции. */
public enum CompositionPhase {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied,
}
