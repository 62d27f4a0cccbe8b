package ru.caldezo.chat.internal;

/**
 * Joins TrueHD access units into the larger chunks a decoder takes (a TrueHD track's handler has
 * one; other tracks pass their samples as they are).
 */
public final class TrueHdSampleRechunker {
    /** Access units a chunk gathers before it is output. */
    public static final int CHUNK_SIZE = 16;

    public int chunkSampleCount;
    public long chunkTimeUs;
    public int chunkFlags;
    public int chunkSize;
}
