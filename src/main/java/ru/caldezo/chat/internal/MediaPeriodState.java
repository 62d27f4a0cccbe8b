package ru.caldezo.chat.internal;

/** The timeline a renderer's current media period belongs to; EMPTY before any stream is set. */
public final class MediaPeriodState {
    public static final MediaPeriodState EMPTY = new MediaPeriodState(null);

    public final MediaTimeline timeline;

    public MediaPeriodState(MediaTimeline timeline) {
        this.timeline = timeline;
    }
}
