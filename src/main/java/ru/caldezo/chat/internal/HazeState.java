package ru.caldezo.chat.internal;

/**
 * The shared state of a haze (blur-behind) effect: the keys of the source nodes registered with it,
 * in registration order.
 */
public final class HazeState {
    public final CallStateKey areas = new CallStateKey();
}
