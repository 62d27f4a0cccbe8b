/*
 * Every state query and get goes straight to a ResolvableFuture owned by this object, so callers
 * see exactly what is set on that delegate. Cancelling is the one step that reaches further: it
 * also notifies the completer.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future ChatUtils2.getFuture hands out: it reads through to the delegate its completer
 * fills; cancelling it also completes the completer's cancellation future.
 */
public final class CompleterFuture implements Future<Object> {
    public final FutureCompleter completer;
    /**
     * Each future gets its own delegate, created with the object and never replaced.
     */
    public final ResolvableFuture delegate = new ResolvableFuture();

    public CompleterFuture(FutureCompleter completer) {
        this.completer = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // This is false when the delegate has already finished or been cancelled; the completer is
        // then not touched.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        // The completer may hold no cancellation future, in which case only the delegate is
        // cancelled.
        if (cancelled && completer.cancellationFuture != null) {
            completer.cancellationFuture.set(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public String toString() {
        return "CompleterFuture(tag=" + completer.tag + ", delegate=" + delegate + ")";
    }
}
