package ru.caldezo.chat.internal;

/**
 * One buffer handed out by ByteArrayPool: the bytes at data from offset on belong to its holder
 * until it is released.
 */
public final class ByteAllocation {
    public final int offset;
    public final byte[] data;

    public ByteAllocation(int offset, byte[] data) {
        this.offset = offset;
        this.data = data;
    }
}
