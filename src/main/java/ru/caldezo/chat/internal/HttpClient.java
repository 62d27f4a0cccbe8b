/*
 * Holds the app's HTTP client settings: an unmodifiable copy of the interceptor list, connect and
 * read timeouts in milliseconds, and one cached thread pool that every client instance shares.
 * newCall binds a request to this client as a RealCall, and dispatcher returns the shared pool.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's HTTP client: its interceptors, timeouts and the threads that run enqueued calls.
 * The transport is java.net.HttpURLConnection (see RealCall).
 */
public final class HttpClient {
    /**
     * Static, so all clients share one pool; its threads are daemons and do not keep the JVM
     * running.
     */
    private static final ExecutorService DISPATCHER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "http-dispatcher");
        thread.setDaemon(true);
        return thread;
    });

    public final List<Interceptor> interceptors;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;

    public HttpClient(List<Interceptor> interceptors, int connectTimeoutMillis, int readTimeoutMillis) {
        // Copied, so later changes to the caller's list do not reach this client.
        this.interceptors = Collections.unmodifiableList(new ArrayList<>(interceptors));
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
    }

    public HttpClient(List<Interceptor> interceptors) {
        // Defaults: a 20 s connect timeout and a 30 s read timeout.
        this(interceptors, 20_000, 30_000);
    }

    public RealCall newCall(HttpRequest request) {
        return new RealCall(this, request, false);
    }

    ExecutorService dispatcher() {
        return DISPATCHER;
    }
}
