package ru.caldezo.chat.internal;

/**
 * The bytes of data from offset up to limit, read as one NAL unit.
 */
public final class ByteSlice {
    public byte[] data;
    public int offset;
    public int limit;

    public ByteSlice(byte[] data, int offset, int limit) {
        this.data = data;
        this.offset = offset;
        this.limit = limit;
    }
}
