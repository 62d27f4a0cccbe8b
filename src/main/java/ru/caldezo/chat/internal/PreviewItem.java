package ru.caldezo.chat.internal;

/**
 * An image attached to a form, shown as a preview tile: a picked local file or an uploaded one;
 * {@link #url()} is what the tile loads, {@code cacheKey} keys its cached bitmap.
 */
public final class PreviewItem {
    public final String localUri;
    public final String remoteUrl;
    public final String cacheKey;

    public PreviewItem(String localUri, String remoteUrl, String cacheKey) {
        this.localUri = localUri;
        this.remoteUrl = remoteUrl;
        this.cacheKey = cacheKey;
    }

    /** The local file while there is one (not yet uploaded), the uploaded url otherwise. */
    public String url() {
        return localUri != null ? localUri : remoteUrl;
    }
}
