package ru.caldezo.chat.internal;

/**
 * A source of bytes written with readable names: read moves up to byteCount bytes into sink and
 * returns how many, or -1 at the end; getTimeout is its timeout. The byte streams' own calls (h0,
 * e from c96) are answered through these.
 */
public interface DataSource extends c96 {
    Timeout getTimeout();

    long read(DataBuffer sink, long byteCount);

    @Override
    default long h0(h30 sink, long byteCount) {
        if (sink instanceof DataBuffer) {
            return read((DataBuffer) sink, byteCount);
        }
        // Another buffer: the bytes pass through a buffer of this source's own type.
        DataBuffer staging = new DataBuffer();
        long count = read(staging, byteCount);
        if (count > 0) {
            staging.h0(sink, count);
        }
        return count;
    }

    @Override
    default zx6 e() {
        return getTimeout();
    }
}
