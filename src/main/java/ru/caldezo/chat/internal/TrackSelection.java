package ru.caldezo.chat.internal;

/** The tracks chosen from one track group for playback. */
public interface TrackSelection {
}
