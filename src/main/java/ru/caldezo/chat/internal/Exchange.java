package ru.caldezo.chat.internal;

import java.net.HttpURLConnection;

/**
 * One request/response exchange over a connection; cancelling it drops the connection.
 */
public final class Exchange {
    public final HttpURLConnection connection;
    private volatile boolean canceled;

    public Exchange(HttpURLConnection connection) {
        this.connection = connection;
    }

    public void cancel() {
        canceled = true;
        connection.disconnect();
    }

    public boolean isCanceled() {
        return canceled;
    }
}
