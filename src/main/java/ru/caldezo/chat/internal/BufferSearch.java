package ru.caldezo.chat.internal;

/** Searching the bytes already in a SegmentBuffer. */
public final class BufferSearch {
    private BufferSearch() {
    }

    /**
     * The first position in [fromIndex, toIndex) where the first length bytes of bytes are fully
     * buffered and match, or -1.
     */
    public static long indexOf(SegmentBuffer buffer, ByteStringRef bytes, long fromIndex, long toIndex, int length) {
        long last = Math.min(toIndex, buffer.size - length + 1);
        for (long position = Math.max(0L, fromIndex); position < last; position++) {
            if (buffer.rangeEquals(length, position, bytes)) {
                return position;
            }
        }
        return -1L;
    }
}
