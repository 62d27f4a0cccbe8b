package ru.caldezo.chat.internal;

import java.util.List;

/** The source keys of a haze state as read at one moment. */
public final class HazeAreas {
    public final List<HazeKey> sources;

    public HazeAreas(List<HazeKey> sources) {
        this.sources = sources;
    }
}
