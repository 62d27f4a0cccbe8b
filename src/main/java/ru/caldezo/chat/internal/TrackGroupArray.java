package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;

/** The track groups of a media period; each group is the Format[] of the tracks it offers. */
public final class TrackGroupArray {
    public final List<Format[]> groups;

    public TrackGroupArray(List<Format[]> groups) {
        this.groups = Collections.unmodifiableList(groups);
    }
}
