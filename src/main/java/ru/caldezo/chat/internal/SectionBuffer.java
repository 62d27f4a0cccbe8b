package ru.caldezo.chat.internal;

import java.util.Arrays;

/**
 * Collects the bytes of NAL units of one type (e.g. 33, an H.265 SPS) from a stream, start code
 * prefix 00 00 01 included: start opens a unit of the wanted type, append adds its bytes, end
 * closes it (dropping discardPadding trailing bytes) and marks the buffer completed.
 */
public final class SectionBuffer {
    public final int targetType;
    public boolean isFilling;
    public boolean completed;
    public byte[] data;
    public int length;

    public SectionBuffer(int targetType) {
        this.targetType = targetType;
        this.data = new byte[131];
        this.data[2] = 1;
    }

    public void reset() {
        this.isFilling = false;
        this.completed = false;
    }

    public void start(int type) {
        Assertions.checkState(!this.isFilling);
        this.isFilling = type == this.targetType;
        if (this.isFilling) {
            this.length = 3;
            this.completed = false;
        }
    }

    public void append(byte[] bytes, int offset, int limit) {
        if (!this.isFilling) {
            return;
        }
        int count = limit - offset;
        if (this.data.length < this.length + count) {
            this.data = Arrays.copyOf(this.data, (this.length + count) * 2);
        }
        System.arraycopy(bytes, offset, this.data, this.length, count);
        this.length += count;
    }

    /** Closes the open unit; true when a unit of the wanted type was collected. */
    public boolean end(int discardPadding) {
        if (!this.isFilling) {
            return false;
        }
        this.length -= discardPadding;
        this.isFilling = false;
        this.completed = true;
        return true;
    }
}
