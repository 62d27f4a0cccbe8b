package ru.caldezo.chat.internal;

import android.graphics.Bitmap;

/** An image (the canvas draws it as a bitmap). */
public class Brush {
    public final Bitmap bitmap;

    public Brush(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }
}
