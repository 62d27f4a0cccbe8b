/*
 * Builds an Android LinearGradient shader from stored colors, optional stops and packed start and
 * end offsets, resolving infinite coordinates against the draw size. equals, hashCode and toString
 * use the same four fields, with the tile mode fixed at 0 in both shader creation and text form.
 */
package ru.caldezo.chat.internal;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

/**
 * Linear-gradient brush that resolves its start/end at draw time against the
 * target size. A start or end component of positive infinity is replaced by
 * the matching size dimension.
 */
public final class LinearGradientBrush extends ShaderBrushBase {

    /**
     * Each element is read as a ColorValue whose value is turned into an ARGB int when the shader
     * is built.
     */
    public final List colors;
    public final List stops;
    /**
     * Packed offset: the float bits of x are in the high 32 bits and those of y in the low 32
     * bits; end uses the same layout.
     */
    public final long start;
    public final long end;

    public LinearGradientBrush(
            final List colors,
            final ArrayList stops,
            final long start,
            final long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Shader createShader(long size) {
        long start = this.start;
        int startXBits = (int) (start >> 32);
        // The test decodes the float, but on a match the size's raw bits are used, so an infinite
        // x becomes the width itself; for example, x = +inf with width 200f gives x1 = 200f.
        float x1 = Float.intBitsToFloat(Float.intBitsToFloat(startXBits) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : startXBits);
        int startYBits = (int) (start & 0xffffffffL);
        // y is resolved against the height in the same way; finite values keep their own bits
        // unchanged.
        float y1 = Float.intBitsToFloat(Float.intBitsToFloat(startYBits) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : startYBits);
        long end = this.end;
        int endXBits = (int) (end >> 32);
        float x2 = Float.intBitsToFloat(Float.intBitsToFloat(endXBits) == Float.POSITIVE_INFINITY
                ? (int) (size >> 32) : endXBits);
        int endYBits = (int) (end & 0xffffffffL);
        float y2 = Float.intBitsToFloat(Float.intBitsToFloat(endYBits) == Float.POSITIVE_INFINITY
                ? (int) (size & 0xffffffffL) : endYBits);
        // Packing and then unpacking below is a lossless round trip, so fromX..toY equal x1..y2.
        long from = (long) Float.floatToRawIntBits(x1) << 32
                | Float.floatToRawIntBits(y1) & 0xffffffffL;
        long to = (long) Float.floatToRawIntBits(x2) << 32
                | Float.floatToRawIntBits(y2) & 0xffffffffL;
        List colors = this.colors;
        List stops = this.stops;
        ColorSupport.checkColorStops(colors, stops);
        float fromX = Float.intBitsToFloat((int) (from >> 32));
        float fromY = Float.intBitsToFloat((int) (from & 0xffffffffL));
        float toX = Float.intBitsToFloat((int) (to >> 32));
        float toY = Float.intBitsToFloat((int) (to & 0xffffffffL));
        int colorCount = colors.size();
        int[] argbColors = new int[colorCount];
        // Colors are copied in list order, so index i of argbColors matches stop i when stops are
        // given.
        for (int index = 0; index < colorCount; index++) {
            argbColors[index] = ColorSupport.toArgb(((ColorValue) colors.get(index)).value);
        }
        // A null stop list is passed on as null, which LinearGradient treats as evenly spaced
        // colors.
        float[] stopPositions = stops != null ? CollectionSupport.toFloatArray(stops) : null;
        Shader.TileMode mode = TileModeSupport.toShaderTileMode(0);
        return new LinearGradient(fromX, fromY, toX, toY, argbColors, stopPositions, mode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LinearGradientBrush)) {
            return false;
        } else {
            LinearGradientBrush that = (LinearGradientBrush) other;
            // colors is compared directly and must be non-null; stops may be null on either side.
            return this.colors.equals(that.colors)
                    && Intrinsics.areEqual(this.stops, that.stops)
                    && OffsetSupport.offsetEquals(this.start, that.start)
                    && OffsetSupport.offsetEquals(this.end, that.end);
        }
    }

    @Override
    public int hashCode() {
        int hash = this.colors.hashCode();
        hash = hash * 31 + (this.stops != null ? this.stops.hashCode() : 0);
        // Start and end are each mixed in as whole longs, so both packed coordinates affect the
        // hash.
        hash = DataClassUtils.mixLong(hash * 31, 31, this.start);
        hash = DataClassUtils.mixLong(hash, 31, this.end);
        // The tile-mode term is the constant Integer.hashCode(0), which is 0.
        return Integer.hashCode(0) + hash;
    }

    @Override
    public String toString() {
        // Masking keeps each half's exponent bits; the xor zeroes a half whose exponent is all
        // ones (infinite or NaN); subtracting 4294967297 (2^32 + 1) then sets that half's sign bit
        // only when the half was zero. The result is 0 only when both x and y are finite, so an
        // infinite offset is left out of the text.
        String startStr = ((((this.start & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L)
                        & 0x8000000080000000L)
                == 0L
                ? "start=" + OffsetSupport.offsetToString(this.start) + ", "
                : "";
        // Same finiteness test for end; for example, end x = +inf drops the whole "end=" part.
        String endStr = ((((this.end & 0x7f8000007f800000L) ^ 0x7f8000007f800000L) - 4294967297L)
                        & 0x8000000080000000L)
                == 0L
                ? "end=" + OffsetSupport.offsetToString(this.end) + ", "
                : "";
        return "LinearGradient("
                + "colors="
                + this.colors
                + ", "
                + "stops="
                + this.stops
                + ", "
                + startStr
                + endStr
                + "tileMode="
                + TileModeNames.tileModeToString(0)
                + ")";
    }
}
