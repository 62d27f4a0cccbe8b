package ru.caldezo.chat.internal;

/** Argument and state checks of the byte-buffer and picker code. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Fails unless offset and byteCount lie within an array or buffer of the given size. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /** Marks a point that a preceding throwing check makes unreachable; reaching it is a bug. */
    public static void fail() {
        throw new IllegalStateException("Unreachable");
    }
}
