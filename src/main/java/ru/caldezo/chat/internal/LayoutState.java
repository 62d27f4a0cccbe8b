package ru.caldezo.chat.internal;

/** What a layout node is doing now. */
public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
