package ru.caldezo.chat.internal;

/**
 * Outcome of an API call declared to return ApiResult: the decoded value, or the error (an
 * HttpStatusException for a non-2xx answer, an IOException when the server was not reached).
 */
public final class ApiResult<T> {
    public final T value;
    public final Throwable error;

    private ApiResult(T value, Throwable error) {
        this.value = value;
        this.error = error;
    }

    public static <T> ApiResult<T> success(T value) {
        return new ApiResult<>(value, null);
    }

    public static <T> ApiResult<T> failure(Throwable error) {
        return new ApiResult<>(null, error);
    }

    public boolean isSuccess() {
        return error == null;
    }

    /** The value; rethrows the error of a failed call. */
    public T getOrThrow() {
        if (error != null) {
            throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
        }
        return value;
    }

    @Override
    public String toString() {
        return error == null ? "ApiResult.Success(" + value + ")" : "ApiResult.Failure(" + error + ")";
    }
}
