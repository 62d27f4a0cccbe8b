package ru.caldezo.chat.internal;

/** A key and its value, as the work input is built from (the role of kotlin.Pair in workDataOf). */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
