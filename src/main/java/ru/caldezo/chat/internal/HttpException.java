package ru.caldezo.chat.internal;

/**
 * An API call answered with a non-2xx status: the status code (code, also named statusCode) and
 * the failed response.
 */
public class HttpException extends RuntimeException {
    public final int code;
    public final int statusCode;
    public final ErrorResponse response;

    public HttpException(ApiResponse<?> response) {
        super("HTTP " + response.raw.code + " " + response.raw.message);
        this.code = response.raw.code;
        this.statusCode = response.raw.code;
        this.response = new ErrorResponse(response.raw.code, response.raw, response.errorBody);
    }
}
