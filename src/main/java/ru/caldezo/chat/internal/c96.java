package ru.caldezo.chat.internal;

import java.io.Closeable;

/**
 * A source of bytes (renamed): h0 moves up to byteCount bytes into sink and returns how many, or
 * -1 at the end; e is its timeout.
 */
public interface c96 extends Closeable {
    long h0(h30 sink, long byteCount);

    zx6 e();

    @Override
    void close();
}
