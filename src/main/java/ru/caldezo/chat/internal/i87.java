package ru.caldezo.chat.internal;

/**
 * A boxed long result (an amount returned by the awaiting helpers of a chunked source).
 */
public final class i87 {
    public final long value;

    public i87(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i87 && ((i87) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
