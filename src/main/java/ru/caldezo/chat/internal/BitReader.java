package ru.caldezo.chat.internal;

/**
 * Reads a byte array bit by bit, most significant bit first, as the AAC header parser calls it;
 * a BitBuffer (byte position, bit position, byte limit) does the reading.
 */
public final class BitReader {
    public final BitBuffer buffer;

    public BitReader(byte[] data) {
        this.buffer = new BitBuffer(data.length, data);
    }

    public int readBits(int count) {
        return buffer.readBits(count);
    }

    public boolean readBit() {
        return buffer.readBoolean();
    }

    public void skipBits(int count) {
        buffer.skipBits(count);
    }

    public int bitsLeft() {
        return buffer.bitsRemaining();
    }
}
