package ru.caldezo.chat.internal;

/** A renderer's own playback clock (e.g. an audio renderer timing playback by its output). */
public interface MediaClock {
}
