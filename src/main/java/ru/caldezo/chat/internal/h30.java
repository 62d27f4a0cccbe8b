package ru.caldezo.chat.internal;

import java.nio.ByteBuffer;

/**
 * A byte buffer of the byte streams (renamed): a circular list of segments starting at j, holding
 * k bytes in all. w0 gives the tail segment with room to write; bytes written straight into a
 * segment are accounted by raising its c and k. The buffer is itself a source of its bytes.
 */
public class h30 implements c96 {
    public ty5 j;
    public long k;

    /** The tail segment, with at least minCapacity free bytes (a new one when the tail is full). */
    public ty5 w0(int minCapacity) {
        if (minCapacity < 1 || minCapacity > ty5.SIZE) {
            throw new IllegalArgumentException("unexpected capacity: " + minCapacity);
        }
        if (this.j == null) {
            this.j = wy5.take();
            return this.j;
        }
        ty5 tail = this.j.prev;
        if (tail.c + minCapacity > ty5.SIZE) {
            tail = tail.push(wy5.take());
        }
        return tail;
    }

    /** Appends the remaining bytes of source and returns how many there were. */
    public int write(ByteBuffer source) {
        int count = source.remaining();
        int left = count;
        while (left > 0) {
            ty5 tail = w0(1);
            int n = Math.min(left, ty5.SIZE - tail.c);
            source.get(tail.a, tail.c, n);
            tail.c += n;
            left -= n;
        }
        this.k += count;
        return count;
    }

    /** Drops the first byteCount bytes; throws when the buffer holds fewer. */
    public void skip(long byteCount) {
        if (byteCount > this.k) {
            throw new IllegalArgumentException("skip " + byteCount + " of " + this.k + " bytes");
        }
        while (byteCount > 0) {
            ty5 head = this.j;
            int n = (int) Math.min(byteCount, head.c - head.b);
            head.b += n;
            this.k -= n;
            byteCount -= n;
            if (head.b == head.c) {
                this.j = head.a();
                wy5.a(head);
            }
        }
    }

    /** Moves up to byteCount of this buffer's bytes to the end of sink. */
    @Override
    public long h0(h30 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.k == 0) {
            return -1L;
        }
        long count = Math.min(byteCount, this.k);
        long left = count;
        while (left > 0) {
            ty5 head = this.j;
            ty5 tail = sink.w0(1);
            int n = (int) Math.min(left, Math.min(head.c - head.b, ty5.SIZE - tail.c));
            System.arraycopy(head.a, head.b, tail.a, tail.c, n);
            tail.c += n;
            sink.k += n;
            skip(n);
            left -= n;
        }
        return count;
    }

    @Override
    public zx6 e() {
        return Timeout.none;
    }

    @Override
    public void close() {
    }
}
