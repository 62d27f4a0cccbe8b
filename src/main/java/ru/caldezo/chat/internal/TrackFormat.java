package ru.caldezo.chat.internal;

/** A track's format as an input-format-changed event reports it (EventTask kind 9). */
public final class TrackFormat {
    public final Format format;

    public TrackFormat(Format format) {
        this.format = format;
    }
}
