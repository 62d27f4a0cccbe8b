package ru.caldezo.chat.internal;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with rounded corners: each corner's radius is either in dp or a percent of the
 * shorter side (50 percent on every corner makes a circle or a pill). {@link #outline} gives the
 * Android path of the shape for a size, which clips, backgrounds, borders and shadows draw.
 */
public class CornerShape {
    private final float[] sizes;
    private final boolean percent;

    /** Corners of {@code dp} each. */
    public CornerShape(float dp) {
        this(new float[] {dp, dp, dp, dp}, false);
    }

    /**
     * Corners top-start, top-end, bottom-end, bottom-start, in dp or (with {@code percent}) in
     * percent of the shorter side.
     */
    public CornerShape(float[] sizes, boolean percent) {
        this.sizes = sizes.clone();
        this.percent = percent;
    }

    /** A shape whose four corners are {@code percent} percent of the shorter side. */
    public static CornerShape percent(int percent) {
        return new CornerShape(new float[] {percent, percent, percent, percent}, true);
    }

    /** The radius in px of corner {@code index} for a {@code width} x {@code height} px shape. */
    public float radiusPx(int index, float width, float height, Density density) {
        float shorter = Math.min(width, height);
        float r = percent ? shorter * sizes[index] / 100.0F : density.toPx(sizes[index]);
        return Math.max(0.0F, Math.min(r, shorter / 2.0F));
    }

    /** The outline of this shape over {@code width} x {@code height} px, mirrored for right to left. */
    public Path outline(float width, float height, Density density, boolean rtl) {
        float topStart = radiusPx(0, width, height, density);
        float topEnd = radiusPx(1, width, height, density);
        float bottomEnd = radiusPx(2, width, height, density);
        float bottomStart = radiusPx(3, width, height, density);
        float topLeft = rtl ? topEnd : topStart;
        float topRight = rtl ? topStart : topEnd;
        float bottomRight = rtl ? bottomStart : bottomEnd;
        float bottomLeft = rtl ? bottomEnd : bottomStart;
        Path path = new Path();
        path.addRoundRect(new RectF(0.0F, 0.0F, width, height),
                new float[] {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft},
                Path.Direction.CW);
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CornerShape)) {
            return false;
        }
        CornerShape o = (CornerShape) other;
        return o.percent == percent && java.util.Arrays.equals(o.sizes, sizes);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(sizes) * 31 + Boolean.hashCode(percent);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + java.util.Arrays.toString(sizes) + (percent ? "%" : "dp") + ")";
    }
}
