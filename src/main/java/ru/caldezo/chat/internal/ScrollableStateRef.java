package ru.caldezo.chat.internal;

/** A state that a scrollable element scrolls (ScrollableState). */
public interface ScrollableStateRef {
    /** Scrolls by delta px (positive: forward) as far as it can; returns the part consumed. */
    float dispatchRawDelta(float delta);
}
