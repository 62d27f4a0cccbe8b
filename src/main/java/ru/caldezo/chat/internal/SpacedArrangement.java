/*
 * Computes child offsets along one axis. Children are placed from the start with a fixed pixel
 * gap, and each is clamped so it ends no later than the end. When room is left over, the whole
 * group is shifted by the alignment function.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * Arrangement.spacedBy: children {@code space} dp apart; the group as a whole is placed by
 * {@code alignment} (a function of the free space and layout direction giving the offset; start
 * when null). Mirrored in right-to-left layouts when {@code rtlMirror}.
 */
public final class SpacedArrangement implements Arrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float getSpacing() {
        return space;
    }

    @Override
    public void arrange(Density density, int total, int[] sizes, boolean rtl, int[] out) {
        int n = sizes.length;
        // space is in dp, and rounding through density gives the gap in whole pixels.
        int gap = density.roundToPx(space);
        boolean mirror = rtl && rtlMirror;
        int pos = 0;
        int last = 0;
        // Walking the indexes backwards when mirrored puts the last child at offset 0. Example:
        // sizes 10 and 20, gap 4, total 50 gives offsets 0 and 14, last 34, free 16.
        for (int i = 0; i < n; i++) {
            int index = mirror ? n - 1 - i : i;
            // Capping at total minus size keeps each child inside the total, so when children
            // overflow, later ones stack up flush with the end.
            out[index] = Math.min(pos, total - sizes[index]);
            last = out[index] + sizes[index];
            pos = last + gap;
        }
        int free = total - last;
        // The shift is applied only with positive free space and a Function2 alignment. Its result
        // is added to every offset, and a non-number result counts as 0.
        if (alignment instanceof Function2 && free > 0) {
            Object shift = ((Function2) alignment).invoke(free, mirror ? "Rtl" : "Ltr");
            int d = shift instanceof Number ? ((Number) shift).intValue() : 0;
            for (int i = 0; i < n; i++) {
                out[i] += d;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && ((SpacedArrangement) o).space == space
                && ((SpacedArrangement) o).rtlMirror == rtlMirror && Objects.equals(((SpacedArrangement) o).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(space, rtlMirror, alignment);
    }

    @Override
    public String toString() {
        return (rtlMirror ? "" : "Absolute") + "Arrangement#spacedAligned(" + space + ", " + alignment + ")";
    }
}
