package ru.caldezo.chat.internal;

/**
 * Places a popup relative to its anchor: given the anchor's bounds, the container's size and the
 * popup's size (sizes packed width high, height low), the popup's packed x/y position.
 */
public interface OffsetAlignment {
    long align(BoundsRect anchor, long containerSize, LayoutDirectionMode layoutDirection, long popupSize);
}
