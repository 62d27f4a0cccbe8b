package ru.caldezo.chat.internal;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The parts of an HTTP/2 connection its stream tasks (StreamCancelTask) use: the frame writer,
 * the ids of streams pushed but not yet taken (changed under the connection's lock), and the
 * observer told about the connection's streams.
 */
public final class Http2Connection {
    public final Http2Writer writer;
    public final Object observer;
    public final Set<Integer> pendingStreamIds = new LinkedHashSet<>();

    public Http2Connection(Http2Writer writer, Object observer) {
        if (observer == null) {
            throw new NullPointerException("observer");
        }
        this.writer = writer;
        this.observer = observer;
    }
}
