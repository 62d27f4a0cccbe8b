/*
 * Immutable HTTP response holding the request, protocol, status line, handshake, headers and body,
 * the linked network, cache, prior and chained responses, and the send and receive times. Success
 * is computed once in the constructor from the status code. newBuilder hands all of these values
 * to an HttpResponseBuilder for a modified copy, and close releases the body.
 */
package ru.caldezo.chat.internal;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final HttpRequest request;
    public final Protocol protocol;
    public final String message;
    public final int code;
    public final Handshake handshake;
    public final Headers headers;
    public final ResponseBody body;
    public final NetworkResponse networkResponse;
    public final HttpResponse cacheResponse;
    public final HttpResponse priorResponse;
    public final HttpResponse chainedResponse;
    public final long sentRequestMillis;
    public final long receivedResponseMillis;
    public final Exchange exchange;
    public final boolean successful;
    public final CacheControl cacheControl;

    /**
     * Static helper that takes the response as its second argument; the result is exactly what
     * headers.get returns for name, null included.
     */
    public static String header$default(String name, HttpResponse httpResponse) {
        String header = httpResponse.headers.get(name);
        return header == null ? null : header;
    }

    public HttpResponse(HttpRequest request, Protocol protocol, String message, int code, Handshake handshake, Headers headers, ResponseBody body, NetworkResponse networkResponse, HttpResponse cacheResponse, HttpResponse priorResponse, HttpResponse chainedResponse, long sentRequestMillis, long receivedResponseMillis, Exchange exchange, CacheControl cacheControl) {
        this.request = request;
        this.protocol = protocol;
        this.message = message;
        this.code = code;
        this.handshake = handshake;
        this.headers = headers;
        this.body = body;
        this.networkResponse = networkResponse;
        this.cacheResponse = cacheResponse;
        this.priorResponse = priorResponse;
        this.chainedResponse = chainedResponse;
        this.sentRequestMillis = sentRequestMillis;
        this.receivedResponseMillis = receivedResponseMillis;
        this.exchange = exchange;
        this.cacheControl = cacheControl;
        // Only codes 200 through 299 count as success. For example, 204 gives true, while 199 and
        // 304 give false.
        this.successful = 200 <= code ? code < 300 : false;
    }

    @Override
    public final void close() {
        // Closing the response closes its body, so body must not be null here.
        this.body.close();
    }

    public final HttpResponseBuilder newBuilder() {
        // The builder's code of -1 and its empty body and cache control are set first, then all
        // replaced below by this response's values.
        HttpResponseBuilder httpResponseBuilder = new HttpResponseBuilder(0);
        httpResponseBuilder.code = -1;
        httpResponseBuilder.body = ResponseBody.EMPTY;
        httpResponseBuilder.cacheControl = CacheControl.EMPTY;
        httpResponseBuilder.request = this.request;
        httpResponseBuilder.protocol = this.protocol;
        httpResponseBuilder.code = this.code;
        httpResponseBuilder.message = this.message;
        httpResponseBuilder.handshake = this.handshake;
        // Headers are passed as a fresh builder from headers.newBuilder(), while the body, linked
        // responses and exchange are passed as the same objects.
        httpResponseBuilder.headers = this.headers.newBuilder();
        httpResponseBuilder.body = this.body;
        httpResponseBuilder.networkResponse = this.networkResponse;
        httpResponseBuilder.cacheResponse = this.cacheResponse;
        httpResponseBuilder.priorResponse = this.priorResponse;
        httpResponseBuilder.chainedResponse = this.chainedResponse;
        httpResponseBuilder.sentRequestMillis = this.sentRequestMillis;
        httpResponseBuilder.receivedResponseMillis = this.receivedResponseMillis;
        httpResponseBuilder.exchange = this.exchange;
        httpResponseBuilder.cacheControl = this.cacheControl;
        return httpResponseBuilder;
    }

    @Override
    public final String toString() {
        // The text form shows protocol, code, message and request url only; headers and body are
        // left out.
        StringBuilder stringBuilder = new StringBuilder("Response{protocol=");
        stringBuilder.append(this.protocol);
        stringBuilder.append(", code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", message=");
        stringBuilder.append(this.message);
        stringBuilder.append(", url=");
        stringBuilder.append(this.request.url);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    /** Whether the code is 2xx (the Kotlin callers read it as isSuccessful). */
    public boolean isSuccessful() {
        return successful;
    }
}
