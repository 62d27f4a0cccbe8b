package ru.caldezo.chat.internal;

/**
 * Starts the work behind a CompleterFuture (ChatUtils2.getFuture) and completes it through the
 * given completer; returns a tag describing the work, or null.
 */
public interface FutureResolver {
    Object attachCompleter(FutureCompleter completer) throws Exception;
}
