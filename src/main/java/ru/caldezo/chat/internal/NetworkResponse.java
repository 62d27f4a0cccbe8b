package ru.caldezo.chat.internal;

/**
 * The response as it came off the network, before interceptors changed it.
 */
public final class NetworkResponse {
    public final int code;
    public final long requestMillis;
    public final long responseMillis;
    public final Headers headers;

    public NetworkResponse(int code, long requestMillis, long responseMillis, Headers headers) {
        this.code = code;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = headers;
    }
}
