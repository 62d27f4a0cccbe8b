package ru.caldezo.chat.internal;

/**
 * The image loader handle the catalog photo UI passes down to ImageKit.AsyncImage (which decodes
 * the picture itself); no first-commit line calls a member of it yet.
 */
public interface ImageLoaderRef {
}
