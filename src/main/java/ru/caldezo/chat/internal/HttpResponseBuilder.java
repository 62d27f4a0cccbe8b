/*
 * Collects a response's parts in public mutable fields, then build() checks that request,
 * protocol, message and code are set and passes every field to the HttpResponse constructor. Only
 * body, headers and cacheControl start non-null.
 */
package ru.caldezo.chat.internal;

/**
 * Mutable form of an HttpResponse; HttpResponse.newBuilder() fills it, build() makes the response.
 */
public final class HttpResponseBuilder {
    public HttpRequest request;
    public Protocol protocol;
    /**
     * -1 means unset; build() rejects any negative code.
     */
    public int code = -1;
    public String message;
    public Handshake handshake;
    public Headers.Builder headers = new Headers.Builder();
    /**
     * Starts as the empty body, so a response built without one still has a body.
     */
    public ResponseBody body = ResponseBody.EMPTY;
    public NetworkResponse networkResponse;
    public HttpResponse cacheResponse;
    public HttpResponse priorResponse;
    public HttpResponse chainedResponse;
    public long sentRequestMillis;
    public long receivedResponseMillis;
    public Exchange exchange;
    public CacheControl cacheControl = CacheControl.EMPTY;

    /** The argument is the Kotlin default-constructor mask; all fields start at their defaults. */
    public HttpResponseBuilder(int defaultsMask) {
    }

    public HttpResponse build() {
        // A builder with only request, protocol and message set fails here with "code=-1".
        if (request == null || protocol == null || message == null || code < 0) {
            throw new IllegalStateException("request, protocol, message and code are required: code=" + code);
        }
        // The header builder is turned into Headers only now, so headers set before build() are
        // all included.
        return new HttpResponse(request, protocol, message, code, handshake, headers.build(), body,
                networkResponse, cacheResponse, priorResponse, chainedResponse, sentRequestMillis,
                receivedResponseMillis, exchange, cacheControl);
    }
}
