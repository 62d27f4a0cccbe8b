package ru.caldezo.chat.internal;

import android.graphics.Paint;

/** A paint: the Android paint the canvas draws with, set from a colour or brush. */
public class PaintHolder {
    public final Paint nativePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Fills with {@code color} (a packed colour). */
    public PaintHolder color(long color) {
        nativePaint.setShader(null);
        nativePaint.setStyle(Paint.Style.FILL);
        nativePaint.setColor(Colors.toArgb(color));
        return this;
    }

    /** Strokes {@code width} px wide instead of filling. */
    public PaintHolder stroke(float width) {
        nativePaint.setStyle(Paint.Style.STROKE);
        nativePaint.setStrokeWidth(width);
        return this;
    }
}
