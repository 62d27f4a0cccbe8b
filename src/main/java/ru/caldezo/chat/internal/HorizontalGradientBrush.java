/*
 * Converts the colours to ARGB ints once, then builds a new LinearGradient for each paint from x =
 * 0 to the painted width.
 */
package ru.caldezo.chat.internal;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.List;

/** A left-to-right gradient through the given colours, evenly spaced, over the painted width. */
public final class HorizontalGradientBrush extends Brush2 {
    private final int[] colors;

    public HorizontalGradientBrush(List colors) {
        this.colors = new int[colors.size()];
        for (int i = 0; i < this.colors.length; i++) {
            // Each element must be a Color2, or the cast throws ClassCastException.
            this.colors[i] = Colors.toArgb(((Color2) colors.get(i)).packedValue);
        }
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        // Takes the width from the float bits in the high 32 bits of size.
        float width = Float.intBitsToFloat((int) (size >>> 32));
        // Setting an opaque colour resets the paint's alpha to 255, so alpha left from an earlier
        // use does not carry over.
        paint.setColor(0xFF000000);
        // Math.max keeps the end apart from the start when the width is 0. Null positions space
        // the colours evenly.
        paint.setShader(new LinearGradient(0.0F, 0.0F, Math.max(width, 1.0F), 0.0F, this.colors, null, Shader.TileMode.CLAMP));
        if (alpha < 1.0F) {
            // Scales alpha to 0..255: 0.5 gives Math.round(127.5) = 128.
            paint.setAlpha(Math.round(255 * alpha));
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HorizontalGradientBrush && java.util.Arrays.equals(((HorizontalGradientBrush) other).colors, this.colors);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.colors);
    }
}
