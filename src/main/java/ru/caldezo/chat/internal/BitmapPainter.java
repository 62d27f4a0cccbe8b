/*
 * Draws a Brush image stretched over the given width and height. getIntrinsicSize reports the
 * image's own size as packed floats. draw reuses one PaintHolder and turns on bitmap filtering for
 * the scaling. It then maps the whole image onto a target rectangle of the rounded width and
 * height.
 */
package ru.caldezo.chat.internal;

import android.graphics.Paint;

/** A painter of a bitmap image, scaled to the area it draws into. */
public final class BitmapPainter extends Painter {
    public final Brush image;
    private final PaintHolder paint = new PaintHolder();

    public BitmapPainter(Brush image) {
        this.image = image;
    }

    @Override
    public long getIntrinsicSize() {
        return PackedInts.packFloats(this.image.getWidth(), this.image.getHeight());
    }

    @Override
    public void draw(DrawTarget target, float width, float height, float alpha) {
        this.paint.nativePaint.setFilterBitmap(true);
        // Alpha is clamped to 0..1 and then scaled, so 0.5 gives 128 and 1.7 gives 255.
        this.paint.nativePaint.setAlpha(Math.round(255 * Math.max(0.0F, Math.min(1.0F, alpha))));
        this.paint.nativePaint.setStyle(Paint.Style.FILL);
        target.canvas.drawImageRect(this.image, 0L, PackedInts.pack(this.image.getWidth(), this.image.getHeight()), 0L,
                PackedInts.pack(Math.round(width), Math.round(height)), this.paint);
    }
}
