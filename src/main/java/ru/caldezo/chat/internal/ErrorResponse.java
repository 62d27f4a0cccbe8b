package ru.caldezo.chat.internal;

/**
 * The failed response an HttpException carries: status, raw response and the error body.
 */
public final class ErrorResponse {
    public final int code;
    public final HttpResponse raw;
    public final ErrorBody body;

    public ErrorResponse(int code, HttpResponse raw, ErrorBody body) {
        this.code = code;
        this.raw = raw;
        this.body = body;
    }
}
