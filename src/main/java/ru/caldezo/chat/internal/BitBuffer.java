/*
 * Reads bit fields from a byte array in one of three modes set by the constructor. Mode 1 reads
 * the most significant bit of each byte first. Mode 2 reads the least significant bit first, and
 * mode 0 goes through the same branches as mode 2. Each read advances the position and then checks
 * it against the limit, so reading past the end fails in Assertions.check or with an array index
 * error.
 */
package ru.caldezo.chat.internal;

public final class BitBuffer {
    // Field roles depend on the mode: in mode 1 index, bitOffset and end are the byte position,
    // the bit position and the byte limit; in mode 2 index is the byte limit, bitOffset the byte
    // position and end the bit position.
    public final int mode;
    public byte[] data;
    public int index;
    public int bitOffset;
    public int end;

    public BitBuffer() {
        this.mode = 1;
        this.data = Constants.EMPTY_BYTES;
    }

    public BitBuffer(int end, byte[] data) {
        this.mode = 1;
        this.data = data;
        this.end = end;
    }

    public BitBuffer(byte[] data) {
        this.mode = 2;
        this.data = data;
        this.index = data.length;
    }

    /**
     * Mode 0 allocates bitOffset * 2 - 1 zeroed bytes, for example 7 bytes for 4, so bitOffset
     * must be at least 1 or the allocation throws.
     */
    public BitBuffer(int index, int bitOffset) {
        this.mode = 0;
        this.index = index;
        this.bitOffset = bitOffset;
        this.data = new byte[bitOffset * 2 - 1];
        this.end = 0;
    }

    /**
     * Mode 1 rule: the position is not negative and lies before end, or it sits exactly at end on
     * a byte boundary.
     */
    public final void checkInvariants() {
        boolean valid = this.index >= 0 && (this.index < this.end || this.index == this.end && this.bitOffset == 0);
        Assertions.check(valid);
    }

    /**
     * Counts unread bits using mode 1 roles. For example, end 4, index 1 and bitOffset 3 give 8 *
     * 3 - 3 = 21.
     */
    public final int bitsRemaining() {
        return 8 * (this.end - this.index) - this.bitOffset;
    }

    public final void alignToByte() {
        if (this.bitOffset == 0) {
            return;
        }
        this.bitOffset = 0;
        this.index = this.index + 1;
        this.checkInvariants();
    }

    public final int getAlignedByteIndex() {
        Assertions.check(this.bitOffset == 0);
        return this.index;
    }

    public final int getBitPosition() {
        return this.index * 8 + this.bitOffset;
    }

    public final void advanceBit() {
        this.bitOffset = this.bitOffset + 1;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.index = this.index + 1;
        }
        this.checkInvariants();
    }

    public final void skipBits(int n) {
        switch (this.mode) {
            case 1: {
                // Whole bytes move index and leftover bits move bitOffset, with a single carry.
                // For example, from index 1 and bitOffset 6, skipping 5 bits gives bitOffset 11,
                // which carries to index 2 and bitOffset 3.
                int position = this.index + n / 8;
                this.index = position;
                position = n % 8 + this.bitOffset;
                this.bitOffset = position;
                if (position > 7) {
                    position = this.index + 1;
                    this.index = position;
                    position = this.bitOffset - 8;
                    this.bitOffset = position;
                }
                this.checkInvariants();
                return;
            }
            default: {
                // The same carry is applied in mode 2 roles, where bitOffset is the byte and end
                // the bit. A bounds check against index as the limit follows.
                int byteCount = n / 8;
                int bytePosition = this.bitOffset += byteCount;
                int bitPosition = n - byteCount * 8 + this.end;
                this.end = bitPosition;
                boolean valid = true;
                if (bitPosition > 7) {
                    this.bitOffset = bytePosition + 1;
                    bitPosition -= 8;
                    this.end = bitPosition;
                }
                int current = this.bitOffset;
                if (current >= 0) {
                    int limit = this.index;
                    if (current >= limit && (current != limit || this.end != 0)) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                Assertions.check(valid);
                return;
            }
        }
    }

    public final void skipBytes(int n) {
        Assertions.check(this.bitOffset == 0);
        this.index = this.index + n;
        this.checkInvariants();
    }

    public final boolean readBoolean() {
        switch (this.mode) {
            case 1: {
                // Mode 1 tests the mask 128 >> bitOffset, so bit 0 is the top bit of the byte.
                boolean bit = (this.data[this.index] & 128 >> this.bitOffset) != 0;
                this.advanceBit();
                return bit;
            }
            default: {
                // Mode 2 shifts right by the bit position and takes the low bit, so bit 0 is the
                // lowest bit of the byte.
                boolean bit = ((this.data[this.bitOffset] & 0xFF) >> this.end & 1) == 1;
                this.skipBits(1);
                return bit;
            }
        }
    }

    public final int readBits(int numBits) {
        switch (this.mode) {
            case 1: {
                int returnValue = 0;
                // A zero-width read returns 0 and leaves the position unchanged.
                if (numBits != 0) {
                    this.bitOffset += numBits;
                    int collected = 0;
                    int offset;
                    while (true) {
                        offset = this.bitOffset;
                        if (offset <= 8) {
                            break;
                        }
                        offset -= 8;
                        this.bitOffset = offset;
                        collected |= (this.data[this.index++] & 0xFF) << offset;
                    }
                    byte[] bytes = this.data;
                    int position = this.index;
                    // The last byte supplies its top offset bits, and the mask keeps only numBits.
                    // Example: from index 0 and bitOffset 4, reading 8 bits pushes bitOffset to
                    // 12. The loop takes data[0] shifted left by 4 and leaves offset at 4. Then
                    // data[1] >> 4 fills the low four bits, so the result is the low nibble of
                    // data[0] followed by the high nibble of data[1].
                    returnValue = (-1 >>> (32 - numBits)) & (((0xFF & bytes[position]) >> (8 - offset)) | collected);
                    // An offset of 8 means the final byte was fully used, so the position moves on
                    // to the next byte boundary.
                    if (offset == 8) {
                        this.bitOffset = 0;
                        position++;
                        this.index = position;
                    }
                    this.checkInvariants();
                    return returnValue;
                }
                return returnValue;
            }
            default: {
                int position = this.bitOffset;
                int bitsRead = Math.min(numBits, 8 - this.end);
                byte[] bytes = this.data;
                int next = position + 1;
                // Mode 2 places the unread high bits of the current byte in the low bits of the
                // result, then adds following bytes above them. Example: at bit 4, reading 8 bits
                // puts the top nibble of one byte in bits 0 to 3 and the low nibble of the next
                // byte in bits 4 to 7.
                int value = ((bytes[position] & 0xFF) >> this.end) & (255 >> (8 - bitsRead));
                while (bitsRead < numBits) {
                    value |= (bytes[next] & 0xFF) << bitsRead;
                    bitsRead += 8;
                    next++;
                }
                this.skipBits(numBits);
                return value & (-1 >>> (32 - numBits));
            }
        }
    }

    public final void readBytesInto(int length, byte[] out) {
        // length counts bits: length >> 3 whole bytes fill out from index 0, then length & 7
        // leftover bits follow.
        int byteLimit = length >> 3;
        for (int i = 0; i < byteLimit; i++) {
            byte[] bytes = this.data;
            int position = this.index;
            int nextPosition = this.index = position + 1;
            byte current = bytes[position];
            int offset = this.bitOffset;
            // Each output byte is the current input byte shifted left by bitOffset, joined with
            // the top bitOffset bits of the next byte. So it spans two input bytes whenever
            // bitOffset is not 0.
            byte shifted = out[i] = (byte) (current << offset);
            out[i] = (byte) (((0xFF & bytes[nextPosition]) >> (8 - offset)) | shifted);
        }
        int bitLimit = length & 7;
        if (bitLimit == 0) {
            return;
        }
        // Only the high bitLimit bits of out[byteLimit] are written; its low 8 - bitLimit bits
        // keep their earlier contents.
        byte masked = out[byteLimit] &= 255 >> bitLimit;
        int offset = this.bitOffset;
        if (offset + bitLimit > 8) {
            out[byteLimit] = (byte) (masked | (this.data[this.index++] & 0xFF) << offset);
            this.bitOffset = offset - 8;
        }
        int newOffset = this.bitOffset + bitLimit;
        this.bitOffset = newOffset;
        byte[] bytes = this.data;
        int position = this.index;
        out[byteLimit] = (byte) ((byte) (((0xFF & bytes[position]) >> (8 - newOffset)) << (8 - bitLimit)) | out[byteLimit]);
        if (newOffset == 8) {
            this.bitOffset = 0;
            position++;
            this.index = position;
        }
        this.checkInvariants();
    }

    /**
     * Widths over 32 bits are read in two parts, high part first. For 40 bits, the first 8 bits
     * read become bits 32 to 39 and the next 32 fill bits 0 to 31. Both parts are widened as
     * unsigned values, so no sign bits spread.
     */
    public final long readLong(int numBits) {
        if (numBits <= 32) {
            int first = this.readBits(numBits);
            String tag = Constants.TAG;
            return first & 0xFFFFFFFFL;
        }
        int first = this.readBits(numBits - 32);
        int second = this.readBits(32);
        String tag = Constants.TAG;
        return second & 0xFFFFFFFFL | (first & 0xFFFFFFFFL) << 32;
    }

    /**
     * Byte-aligned bulk copy of length bytes. The position check runs after the copy, and
     * System.arraycopy throws first if the source is too short.
     */
    public final void readAlignedBytes(int length, byte[] bytes) {
        Assertions.check(this.bitOffset == 0);
        System.arraycopy(this.data, this.index, bytes, 0, length);
        this.index += length;
        this.checkInvariants();
    }

    public final void setData(int limit, byte[] data) {
        this.data = data;
        this.index = 0;
        this.bitOffset = 0;
        this.end = limit;
    }

    public final void setSegment(ParsableBytes parsableBytes) {
        byte[] byArray = parsableBytes.data;
        this.setData(parsableBytes.limit, byArray);
        this.seekBit(parsableBytes.offset * 8);
    }

    /**
     * Splits an absolute bit position into byte and bit. For example, 21 gives index 2 and
     * bitOffset 5.
     */
    public final void seekBit(int bitPosition) {
        this.index = bitPosition / 8;
        this.bitOffset = bitPosition - this.index * 8;
        this.checkInvariants();
    }
}
