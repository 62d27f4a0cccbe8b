package ru.caldezo.chat.internal;

/**
 * The samples of one selected track. readData gives -4 when a sample was read into buffer, -5 when
 * a format was read into formatHolder, -3 when nothing was read.
 */
public interface SampleStream {
    int readData(Object formatHolder, DecoderInputBuffer buffer, int readFlags);

    /** Skips to positionUs; returns the number of samples skipped. */
    int skipData(long positionUs);
}
