package ru.caldezo.chat.internal;

/**
 * The layout ids a circular layout gives special places: the selector (placed at the layout's
 * origin, under the ring) and the inner circle (centred); other children go on the ring.
 */
public enum CircularSlot {
    Selector,
    InnerCircle
}
