package ru.caldezo.chat.internal;

import android.graphics.Bitmap;

/**
 * A decoded bitmap as the content of a load result.
 */
public final class BitmapSource {
    public final Bitmap bitmap;

    public BitmapSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
