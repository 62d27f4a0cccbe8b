/*
 * Inflates compressed bytes from the n75 source into a sink using java.util.zip.Inflater. When the
 * inflater needs input, each inflate call hands it the unread part of the source's head segment.
 * It then inflates into the sink's tail segment and skips from the source the bytes the inflater
 * consumed. h0 repeats inflate until bytes come out. It returns -1 once the stream is finished or
 * needs a dictionary, and throws EOFException if the source runs out first. close ends the
 * inflater and closes the source only on its first call.
 */
package ru.caldezo.chat.internal;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements c96 {
    public final n75 source;
    public final Inflater inflater;
    // bytes of the source's head segment currently given to the inflater
    public int heldBytes;
    public boolean closed;

    public InflaterSource(n75 source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    public final long inflate(h30 sink, long j) {
        try {
            if (j >= 0) {
                if (!(!this.closed)) {
                    p70.m("closed");
                    return 0L;
                }
                if (j == 0) {
                    return 0L;
                }
                try {
                    ty5 tail = sink.w0(1);
                    // At most the room left in the 8192-byte tail segment is written: with tail.c
                    // at 8000 and j at 1000, the limit is 192.
                    int iMin = (int) Math.min(j, 8192 - tail.c);
                    Inflater inflater = this.inflater;
                    if (inflater.needsInput() && !this.source.b()) {
                        ty5 head = this.source.k.j;
                        int i2 = head.c;
                        int i3 = head.b;
                        int i4 = i2 - i3;
                        this.heldBytes = i4;
                        inflater.setInput(head.a, i3, i4);
                    }
                    int iInflate = inflater.inflate(tail.a, tail.c, iMin);
                    int i5 = this.heldBytes;
                    if (i5 != 0) {
                        // Consumed bytes are those held minus those the inflater still has. For
                        // example, 500 held and 120 remaining skips 380 and leaves 120 held, so
                        // the source only skips bytes the inflater has read.
                        int remaining = i5 - this.inflater.getRemaining();
                        this.heldBytes -= remaining;
                        this.source.skip(remaining);
                    }
                    if (iInflate > 0) {
                        tail.c += iInflate;
                        sink.k += iInflate;
                        return iInflate;
                    }
                    // When nothing was inflated and the tail segment from w0 is still empty,
                    // sink.j is set to tail.a() and the segment is passed to wy5.a.
                    if (tail.b == tail.c) {
                        sink.j = tail.a();
                        wy5.a(tail);
                    }
                    return 0L;
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
            p70.j(mp4.k(j, "byteCount < 0: "));
            return 0L;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final zx6 e() {
        return this.source.j.e();
    }

    @Override
    public final long h0(h30 sink, long j) {
        try {
            do {
                long jA = inflate(sink, j);
                if (jA > 0) {
                    return jA;
                }
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!this.source.b());
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
