package ru.caldezo.chat.internal;

/** The error body of a failed customers call as the form reads it: the server's error code (e.g. "rate_limited"). */
public final class ApiErrorBody {
    public final String code;

    public ApiErrorBody(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ApiErrorBody && java.util.Objects.equals(code, ((ApiErrorBody) other).code);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return "ApiErrorBody(code=" + code + ")";
    }
}
