package ru.caldezo.chat.internal;

/** A source that buffers what it reads from its upstream (ChatUtils2.searchBytes searches it). */
public final class BufferedSourceImpl {
    public final RawByteSource source;
    public final SegmentBuffer buffer = new SegmentBuffer();
    public boolean closed;

    public BufferedSourceImpl(RawByteSource source) {
        this.source = source;
    }

    public void close() {
        closed = true;
    }
}
