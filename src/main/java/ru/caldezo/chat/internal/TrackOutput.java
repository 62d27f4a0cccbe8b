package ru.caldezo.chat.internal;

/**
 * Where a stream reader writes the samples of one track.
 */
public interface TrackOutput {
    /** Takes the next length bytes of data, from its read position on, as sample data. */
    void sampleData(int length, ParsableBytes data);

    /** Takes the format of the samples that follow. */
    void format(Format format);

    /**
     * Ends a sample: its time, flags (1: key frame), size in bytes, and the count of bytes given
     * to sampleData since its end.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
