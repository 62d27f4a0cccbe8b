package ru.caldezo.chat.internal;

/** The key a haze source node registers with its state; its z-index orders overlapping sources. */
public final class HazeKey {
    public final ZIndexState zIndex = new ZIndexState(0.0f);
}
