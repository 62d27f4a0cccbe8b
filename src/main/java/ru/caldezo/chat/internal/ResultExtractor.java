package ru.caldezo.chat.internal;

/**
 * Produces an image load's result from a byte source (BitmapFetcher ignores the source and serves
 * its bitmap).
 */
public interface ResultExtractor {
    Object extract(Source source);
}
