package ru.caldezo.chat.internal;

/**
 * A response of an API call: the raw HTTP response, the decoded body when it succeeded, and the
 * error body when it did not.
 */
public final class ApiResponse<T> {
    public final HttpResponse raw;
    public final T body;
    public final ErrorBody errorBody;

    public ApiResponse(HttpResponse raw, T body, ErrorBody errorBody) {
        this.raw = raw;
        this.body = body;
        this.errorBody = errorBody;
    }

    public int code() {
        return raw.code;
    }

    public boolean isSuccessful() {
        return raw.successful;
    }
}
