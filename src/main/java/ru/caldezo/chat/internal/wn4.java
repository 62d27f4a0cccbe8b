package ru.caldezo.chat.internal;

/** A pair of two values (obfuscated name kept by the callers): j the first, k the second. */
public final class wn4 {
    public final Object j;
    public final Object k;

    public wn4(Object j, Object k) {
        this.j = j;
        this.k = k;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wn4 && java.util.Objects.equals(((wn4) other).j, j) && java.util.Objects.equals(((wn4) other).k, k);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(j) * 31 + java.util.Objects.hashCode(k);
    }
}
