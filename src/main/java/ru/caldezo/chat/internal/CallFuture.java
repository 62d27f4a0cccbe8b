package ru.caldezo.chat.internal;

import java.util.concurrent.CompletableFuture;

/** A future completed by a NetworkCall (through FutureCallback); cancelling it cancels the call. */
public final class CallFuture<T> extends CompletableFuture<T> {
    public final NetworkCall<?> call;

    public CallFuture(NetworkCall<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
