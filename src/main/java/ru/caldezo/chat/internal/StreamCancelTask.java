/*
 * Runs later to finish one HTTP/2 stream on a connection, with the action chosen by kind. Kinds 0
 * and 2 write a stream reset with error code CANCEL and then drop the stream id from
 * pendingStreamIds; kind 1 only drops the id. The removal holds the connection's monitor. An
 * IOException from the write is swallowed, and in that case the id stays pending.
 */
package ru.caldezo.chat.internal;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements Callback {
    public final int kind;
    public final Http2Connection connection;
    public final int streamId;

    public StreamCancelTask(Http2Connection http2Connection, int i, Object arg, int kind) {
        this.kind = kind;
        this.connection = http2Connection;
        this.streamId = i;
    }

    /**
     * Always uses kind 2; the list and flag are not stored.
     */
    public StreamCancelTask(Http2Connection http2Connection, int i, List list, boolean z) {
        this.kind = 2;
        this.connection = http2Connection;
        this.streamId = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Http2Connection connection = this.connection;
        int id = this.streamId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException when observer is null, before any other
                // work.
                connection.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(id, ErrorCode.CANCEL);
                    // Reached only after the reset was written, and the removal is done under the
                    // connection's monitor.
                    synchronized (connection) {
                        connection.pendingStreamIds.remove(id);
                    }
                    return unit;
                } catch (IOException unused) {
                    return Unit.INSTANCE;
                }
            case 1:
                connection.observer.getClass();
                // No frame is written for kind 1; the stream id is only removed from the pending
                // set.
                synchronized (connection) {
                    connection.pendingStreamIds.remove(id);
                }
                return unit;
            default:
                connection.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(id, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pendingStreamIds.remove(id);
                    }
                } catch (IOException unused) {
                }
                return unit;
        }
    }
}
