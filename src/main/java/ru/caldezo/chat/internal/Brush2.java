package ru.caldezo.chat.internal;

import android.graphics.Paint;

/**
 * A brush that paints shapes; constructed with a colour it is a solid colour, and shader brushes
 * (gradients) extend it.
 */
public class Brush2 {
    public final long value;

    public Brush2(long color) {
        this.value = color;
    }

    protected Brush2() {
        this(0L);
    }

    /** Sets {@code paint} to paint with this brush over a {@code size} (packed float) area. */
    public void applyTo(long size, Paint paint, float alpha) {
        paint.setShader(null);
        paint.setColor(Colors.toArgb(value));
        if (alpha < 1.0F) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((Brush2) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "SolidColor(value=#" + Integer.toHexString(Colors.toArgb(value)) + ")";
    }
}
