/*
 * Places a child in a space by bias. align works on sizes packed as ints and mirrors the
 * horizontal bias in right-to-left layouts.
 */
package ru.caldezo.chat.internal;

/** A 2D alignment by horizontal and vertical bias (-1 start/top .. 1 end/bottom). */
public class BoxAlignment implements BoxAlign {
    public final float horizontalBias;
    public final float verticalBias;

    public BoxAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset (packed ints) of a {@code size} within {@code space} (both packed ints). */
    public long align(long size, long space, boolean rtl) {
        // Half the free space. The offset is that half times 1 plus the bias: with space 100 and
        // size 40, cx is 30, so bias -1 gives 0, bias 0 gives 30 and bias 1 gives 60.
        float cx = (PackedInts.x(space) - PackedInts.x(size)) / 2.0F;
        float cy = (PackedInts.y(space) - PackedInts.y(size)) / 2.0F;
        // Negating the bias in right-to-left layouts puts a start alignment (-1) at the right
        // edge.
        float h = rtl ? -horizontalBias : horizontalBias;
        // When the child is larger than the space, the free space is negative, so centred or
        // end-aligned offsets come out negative.
        return PackedInts.pack(Math.round(cx * (1 + h)), Math.round(cy * (1 + verticalBias)));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BoxAlignment && ((BoxAlignment) o).horizontalBias == horizontalBias && ((BoxAlignment) o).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(" + horizontalBias + ", " + verticalBias + ")";
    }
}
