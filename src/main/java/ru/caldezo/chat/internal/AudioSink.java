package ru.caldezo.chat.internal;

/** Gives the clock that playback is timed by. */
public interface AudioSink {
    Clock clock();
}
