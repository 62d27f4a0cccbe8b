/*
 * Keeps its own copy of the given byte array, so later changes to the caller's array never reach
 * it; equality and hash compare contents, so equal bytes make interchangeable keys.
 */
package ru.caldezo.chat.internal;

import java.util.Arrays;

/** An immutable byte sequence (what ChatUtils2.searchBytes looks for). */
public final class ByteStringRef {
    private final byte[] data;

    public ByteStringRef(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public byte getByte(int index) {
        // index must lie in 0..size()-1, or the array access throws.
        return data[index];
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringRef && Arrays.equals(data, ((ByteStringRef) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
