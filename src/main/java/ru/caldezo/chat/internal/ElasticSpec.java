package ru.caldezo.chat.internal;

/**
 * Failure helper of the HTTP layer: fail throws IllegalArgumentException with the message
 * (ChatUtils.parseTlsVersion for an unknown TLS version name). It never returns normally.
 */
public final class ElasticSpec {
    public static Void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
