package ru.caldezo.chat.internal;

import java.io.IOException;

/** One API call not yet sent: run it now or on the client's threads; cancel drops it. */
public interface NetworkCall<T> {
    ApiResponse<T> execute() throws IOException;

    void enqueue(ResponseCallback<T> callback);

    void cancel();
}
