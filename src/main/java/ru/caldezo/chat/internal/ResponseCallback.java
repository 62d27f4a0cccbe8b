package ru.caldezo.chat.internal;

/** Receives the outcome of an enqueued NetworkCall: its response (any status) or the failure. */
public interface ResponseCallback<T> {
    void onResponse(NetworkCall<T> call, ApiResponse<T> response);

    void onFailure(NetworkCall<T> call, Throwable t);
}
