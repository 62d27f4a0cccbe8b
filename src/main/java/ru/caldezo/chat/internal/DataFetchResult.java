package ru.caldezo.chat.internal;

/**
 * The result of an image load: the content, whether it was sampled down from a larger image, and
 * where it came from.
 */
public final class DataFetchResult {
    public final BitmapSource content;
    public final boolean sampled;
    public final LoadSource source;

    public DataFetchResult(BitmapSource content, boolean sampled, LoadSource source) {
        this.content = content;
        this.sampled = sampled;
        this.source = source;
    }
}
