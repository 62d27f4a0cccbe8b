/*
 * Returns a fixed bitmap as a fetch result marked as coming from memory, ignoring the source
 * passed to extract.
 */
package ru.caldezo.chat.internal;

import android.graphics.Bitmap;

public final class BitmapFetcher implements ResultExtractor {
    public final Bitmap bitmap;

    public BitmapFetcher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object extract(Source source) {
        return new DataFetchResult(new BitmapSource(this.bitmap), false, LoadSource.MEMORY);
    }
}
