package ru.caldezo.chat.internal;

/**
 * The completing side of a CompleterFuture: the resolver calls set, setException or
 * setCancelled once; later calls do nothing.
 */
public final class FutureCompleter {
    public Object tag;
    public CompleterFuture future;
    public ResolvableFuture cancellationFuture;

    public boolean set(Object value) {
        return future != null && future.delegate.set(value);
    }

    public boolean setException(Throwable error) {
        return future != null && future.delegate.setException(error);
    }

    public boolean setCancelled() {
        return future != null && future.delegate.cancel(true);
    }
}
