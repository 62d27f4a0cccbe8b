package ru.caldezo.chat.internal;

/**
 * Where a stream reader writes the samples of one track.
 */
public interface TrackOutput {
    /** Takes the next length bytes of data, from its read position on, as sample data. */
    void sampleData(int length, ParsableBytes data);
}
