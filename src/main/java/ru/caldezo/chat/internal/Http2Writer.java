package ru.caldezo.chat.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes HTTP/2 frames of a connection to its output stream; resetStream sends RST_STREAM.
 */
public final class Http2Writer {
    private static final int TYPE_RST_STREAM = 0x3;

    private final OutputStream out;

    public Http2Writer(OutputStream out) {
        this.out = out;
    }

    /** An RST_STREAM frame: 4-byte payload holding the error code, no flags. */
    public synchronized void resetStream(int streamId, ErrorCode errorCode) throws IOException {
        byte[] frame = new byte[13];
        frame[2] = 4;
        frame[3] = TYPE_RST_STREAM;
        putInt(frame, 5, streamId & 0x7fffffff);
        putInt(frame, 9, errorCode.httpCode);
        out.write(frame);
        out.flush();
    }

    private static void putInt(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }
}
