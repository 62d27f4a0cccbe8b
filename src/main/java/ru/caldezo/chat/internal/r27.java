package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * kotlin.Triple under its renamed name (the real Triple is final, so it can't stand behind this
 * name): three values j, k and l.
 */
public final class r27 {
    public final Object j;
    public final Object k;
    public final Object l;

    public r27(Object j, Object k, Object l) {
        this.j = j;
        this.k = k;
        this.l = l;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r27 && Objects.equals(j, ((r27) other).j) && Objects.equals(k, ((r27) other).k)
                && Objects.equals(l, ((r27) other).l);
    }

    @Override
    public int hashCode() {
        return Objects.hash(j, k, l);
    }

    @Override
    public String toString() {
        return "(" + j + ", " + k + ", " + l + ")";
    }
}
