/*
 * Feeds a ByteBuffer slice to a DataSource sink in bounded chunks and returns -1 once it is
 * exhausted. It has no timeout, and close does nothing.
 */
package ru.caldezo.chat.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements DataSource {

    public final ByteBuffer buffer;
    public final int limit;

    public ByteBufferSource(ByteBuffer buf) {
        this.buffer = buf.slice();
        this.limit = this.buffer.capacity();
    }

    @Override
    public final Timeout getTimeout() {
        return Timeout.none;
    }

    @Override
    public final long read(DataBuffer sink, long bytesToRead) {
        int initialPos = this.buffer.position();
        int end = this.limit;
        if (initialPos == end) {
            return -1L;
        }
        // Caps the buffer limit at position plus bytesToRead. For example, position 40, a request
        // of 25 and a size of 100 give 65. The limit field keeps the full size, so a later read
        // can raise the limit again.
        int endPosition = (int) (this.buffer.position() + bytesToRead);
        if (endPosition <= end) {
            end = endPosition;
        }
        ((Buffer) this.buffer).limit(end);
        return sink.write(this.buffer);
    }

    @Override
    public final void close() {
    }
}
