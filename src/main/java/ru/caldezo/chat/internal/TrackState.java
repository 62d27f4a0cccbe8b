package ru.caldezo.chat.internal;

/** The state a track handler keeps while it reads one sample (set by the extractor). */
public final class TrackState {
    public int sampleBytesRead;
    public int sampleBytesWritten;
    public int sampleSize;
}
