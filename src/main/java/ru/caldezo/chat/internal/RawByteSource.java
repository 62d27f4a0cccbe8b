package ru.caldezo.chat.internal;

/** An upstream of bytes: read appends up to byteCount bytes to sink and gives how many, or -1 at the end. */
public interface RawByteSource {
    long read(SegmentBuffer sink, long byteCount);
}
