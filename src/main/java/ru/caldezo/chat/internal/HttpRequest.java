package ru.caldezo.chat.internal;

/**
 * An outgoing HTTP request: method, absolute URL, headers and an optional body.
 */
public class HttpRequest {
    public final String method;
    public final String url;
    public final Headers headers;
    public final RequestBody body;

    public HttpRequest(String method, String url, Headers headers, RequestBody body) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    public String header(String name) {
        return headers.get(name);
    }

    /** A copy of this request with the named header set to value. */
    public HttpRequest withHeader(String name, String value) {
        return new HttpRequest(method, url, headers.newBuilder().set(name, value).build(), body);
    }

    @Override
    public String toString() {
        return "Request{method=" + method + ", url=" + url + "}";
    }
}
