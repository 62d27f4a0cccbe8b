package ru.caldezo.chat.internal;

/**
 * A buffered source (renamed): reads from source j into buffer k ahead of its readers. b says
 * whether the source is exhausted (nothing buffered and nothing more to read).
 */
public final class n75 implements c96 {
    public final c96 j;
    public final h30 k = new h30();
    private boolean closed;

    public n75(c96 source) {
        this.j = source;
    }

    public boolean b() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        return this.k.k == 0 && this.j.h0(this.k, ty5.SIZE) == -1L;
    }

    /** Drops the next byteCount bytes, reading them from the source as needed. */
    public void skip(long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        while (byteCount > 0) {
            if (this.k.k == 0 && this.j.h0(this.k, ty5.SIZE) == -1L) {
                throw new java.util.NoSuchElementException("source exhausted");
            }
            long n = Math.min(byteCount, this.k.k);
            this.k.skip(n);
            byteCount -= n;
        }
    }

    @Override
    public long h0(h30 sink, long byteCount) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.k.k == 0 && this.j.h0(this.k, ty5.SIZE) == -1L) {
            return -1L;
        }
        return this.k.h0(sink, Math.min(byteCount, this.k.k));
    }

    @Override
    public zx6 e() {
        return this.j.e();
    }

    @Override
    public void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.j.close();
        this.k.skip(this.k.k);
    }
}
