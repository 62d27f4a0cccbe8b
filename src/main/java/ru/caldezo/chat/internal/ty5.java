package ru.caldezo.chat.internal;

/**
 * One segment of a byte buffer (renamed): a holds the bytes, b is the next byte to read, c the
 * first free index. Segments of a buffer form a circular list; a() unlinks this one.
 */
public final class ty5 {
    public static final int SIZE = 8192;

    public final byte[] a;
    public int b;
    public int c;
    ty5 next;
    ty5 prev;

    public ty5() {
        this.a = new byte[SIZE];
        this.next = this;
        this.prev = this;
    }

    /** Removes this segment from its list and returns the one after it, or null if it was alone. */
    public ty5 a() {
        ty5 result = this.next != this ? this.next : null;
        this.prev.next = this.next;
        this.next.prev = this.prev;
        this.next = this;
        this.prev = this;
        return result;
    }

    /** Links segment in after this one and returns it. */
    ty5 push(ty5 segment) {
        segment.prev = this;
        segment.next = this.next;
        this.next.prev = segment;
        this.next = segment;
        return segment;
    }
}
