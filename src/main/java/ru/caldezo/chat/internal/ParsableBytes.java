package ru.caldezo.chat.internal;

/**
 * A byte array read front to back: data holds the bytes, offset is the next byte to read and
 * limit the end of the valid bytes.
 */
public final class ParsableBytes {
    public byte[] data;
    public int offset;
    public int limit;

    public ParsableBytes() {
        this.data = Constants.EMPTY_BYTES;
    }

    /** Reads data's first limit bytes from the start. */
    public final void wrap(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.offset = 0;
    }

    public final int bytesLeft() {
        return this.limit - this.offset;
    }

    /** Moves the read position count bytes on; it may not pass the limit. */
    public final void skip(int count) {
        int target = this.offset + count;
        if (count < 0 || target > this.limit) {
            throw new IllegalArgumentException("skip " + count + " from " + this.offset + " past limit " + this.limit);
        }
        this.offset = target;
    }
}
