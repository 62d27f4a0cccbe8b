package ru.caldezo.chat.internal;

import java.util.Arrays;

/** A growable in-memory byte buffer that a buffered source fills from its upstream. */
public final class SegmentBuffer {
    private byte[] data = new byte[0];
    public long size;

    /** Appends count bytes of bytes from offset. */
    public void write(byte[] bytes, int offset, int count) {
        int needed = (int) size + count;
        if (needed > data.length) {
            data = Arrays.copyOf(data, Math.max(needed, data.length * 2));
        }
        System.arraycopy(bytes, offset, data, (int) size, count);
        size += count;
    }

    public byte getByte(long position) {
        if (position < 0 || position >= size) {
            throw new IndexOutOfBoundsException("position=" + position + " size=" + size);
        }
        return data[(int) position];
    }

    /**
     * Whether the byteCount bytes buffered from position equal the first byteCount bytes of bytes
     * (false when fewer are buffered).
     */
    public boolean rangeEquals(int byteCount, long position, ByteStringRef bytes) {
        if (position < 0 || byteCount < 0 || position + byteCount > size || byteCount > bytes.size()) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (data[(int) position + i] != bytes.getByte(i)) {
                return false;
            }
        }
        return true;
    }
}
