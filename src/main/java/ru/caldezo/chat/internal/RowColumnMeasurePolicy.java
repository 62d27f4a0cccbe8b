/*
 * Measures and places the children of either a Row or a Column with one body of code. The private
 * helpers map main and cross axis onto width and height by the horizontal flag. measure makes two
 * passes: unweighted children first, against whatever main-axis space is left, then weighted
 * children sharing the rest. It then sizes the layout, asks the arrangement for main-axis offsets
 * and returns a layout whose placement block applies each child's cross alignment. The intrinsic
 * methods instead measure every child without bounds, and equals and hashCode cover all three
 * fields.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * The measure policy of a Row (horizontal) or Column: children without weight are measured first
 * with unbounded main axis, the remaining main-axis space is shared among weighted children by
 * weight, then the arrangement gives each child's main-axis offset and the cross-axis alignment
 * (or the child's own, from its parent data) its cross-axis offset.
 */
public final class RowColumnMeasurePolicy implements ColumnMeasurePolicy, ColumnPolicy, RowPolicy, RowMeasurePolicy, LayoutPolicy {
    public final boolean horizontal;
    public final Arrangement arrangement;
    public final Alignment crossAlignment;

    public RowColumnMeasurePolicy(boolean horizontal, Arrangement arrangement, Alignment crossAlignment) {
        this.horizontal = horizontal;
        this.arrangement = arrangement;
        this.crossAlignment = crossAlignment;
    }

    private int mainMax(long c) {
        return horizontal ? Constraints.maxWidth(c) : Constraints.maxHeight(c);
    }

    private int mainMin(long c) {
        return horizontal ? Constraints.minWidth(c) : Constraints.minHeight(c);
    }

    private int crossMax(long c) {
        return horizontal ? Constraints.maxHeight(c) : Constraints.maxWidth(c);
    }

    private int crossMin(long c) {
        return horizontal ? Constraints.minHeight(c) : Constraints.minWidth(c);
    }

    /**
     * Arguments are in axis terms; for a Column, make(0, 100, 0, 50) becomes width 0..50 and
     * height 0..100.
     */
    private long make(int mainMin, int mainMax, int crossMin, int crossMax) {
        return horizontal ? Constraints.create(mainMin, mainMax, crossMin, crossMax) : Constraints.create(crossMin, crossMax, mainMin, mainMax);
    }

    private int main(Placeable p) {
        return horizontal ? p.width : p.height;
    }

    private int cross(Placeable p) {
        return horizontal ? p.height : p.width;
    }

    @Override
    public MeasuredLayout measure(MeasuringScope scope, List list, long constraints) {
        int n = list.size();
        Placeable[] placeables = new Placeable[n];
        RowColumnParentData[] data = new RowColumnParentData[n];
        int gap = scope.roundToPx(arrangement.getSpacing());
        int mainMax = mainMax(constraints);
        int crossMax = crossMax(constraints);
        float totalWeight = 0;
        int fixed = 0;
        int crossSize = 0;
        int weighted = 0;
        // Weighted children are only counted here and leave placeables[i] null, which is how the
        // second pass finds them.
        for (int i = 0; i < n; i++) {
            Measurable m = (Measurable) list.get(i);
            Object pd = m.getParentData();
            data[i] = pd instanceof RowColumnParentData ? (RowColumnParentData) pd : null;
            if (data[i] != null && data[i].weight > 0) {
                totalWeight += data[i].weight;
                weighted++;
                continue;
            }
            // Each unweighted child gets the main-axis space left after earlier ones and their
            // gaps: with mainMax 100 and fixed 60 it may take up to 40, and with fixed 120 it gets
            // 0; unbounded stays unbounded.
            int remaining = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - fixed);
            placeables[i] = m.measure(make(0, remaining, 0, crossMax));
            // Both passes add a gap after every child except the last index, so n children
            // contribute n−1 gaps in all.
            fixed += main(placeables[i]) + (i < n - 1 ? gap : 0);
            crossSize = Math.max(crossSize, cross(placeables[i]));
        }
        if (weighted > 0) {
            // With an unbounded main axis, weighted children share only the minimum size, which
            // may be 0.
            int space = mainMax == Constraints.INFINITY ? mainMin(constraints) : mainMax;
            int remaining = Math.max(0, space - fixed - (weighted > 0 && fixed > 0 ? 0 : 0));
            int share = 0;
            for (int i = 0; i < n; i++) {
                if (placeables[i] != null) {
                    continue;
                }
                // Each weighted child gets its rounded share: remaining 90 with weights 1 and 2
                // gives 30 and 60. With fill, the minimum equals the share, so the child must take
                // exactly that size.
                int size = Math.max(0, Math.round(remaining * data[i].weight / totalWeight));
                placeables[i] = ((Measurable) list.get(i)).measure(make(data[i].fill ? size : 0, size, 0, crossMax));
                share += main(placeables[i]) + (i < n - 1 ? gap : 0);
                crossSize = Math.max(crossSize, cross(placeables[i]));
            }
            fixed += share;
        }
        // The layout is at least as long as its content and at least the incoming minimum.
        int mainSize = Math.max(fixed, mainMin(constraints));
        if (weighted > 0 && mainMax != Constraints.INFINITY) {
            mainSize = Math.max(mainSize, Math.min(mainMax, fixed));
        }
        int crossFinal = Math.max(crossSize, crossMin(constraints));
        int[] sizes = new int[n];
        for (int i = 0; i < n; i++) {
            sizes[i] = main(placeables[i]);
        }
        int[] offsets = new int[n];
        // Only a Row mirrors its main axis for right-to-left; a Column passes right-to-left to the
        // cross alignment instead.
        boolean rtl = scope.isRtl() && horizontal;
        arrangement.arrange(scope, mainSize, sizes, rtl, offsets);
        int width = horizontal ? mainSize : crossFinal;
        int height = horizontal ? crossFinal : mainSize;
        return scope.layout(width, height, java.util.Collections.emptyMap(), p -> {
            PlacementScope placement = (PlacementScope) p;
            for (int i = 0; i < n; i++) {
                // An Alignment in the child's parent data overrides the policy's cross alignment;
                // any other object or null falls back to it.
                Alignment align = data[i] != null && data[i].alignment instanceof Alignment ? (Alignment) data[i].alignment : crossAlignment;
                // With no alignment at all, the child sits at cross offset 0.
                int crossOffset = align == null ? 0 : align.align(cross(placeables[i]), crossFinal, !horizontal && scope.isRtl());
                if (horizontal) {
                    placement.place(placeables[i], offsets[i], crossOffset);
                } else {
                    placement.place(placeables[i], crossOffset, offsets[i]);
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Intrinsics: the children measured without bounds, summed along and maxed across the axis. */
    private int intrinsic(IntrinsicScope scope, List list, boolean along) {
        // The given height or width is ignored, so min and max intrinsics are equal. For example,
        // children 10 and 20 wide with a gap of 4 give 34 along the axis and 20 across it.
        int gap = scope.roundToPx(arrangement.getSpacing());
        int total = 0;
        for (int i = 0; i < list.size(); i++) {
            Placeable p = ((Measurable) list.get(i)).measure(Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY));
            total = along ? total + main(p) + (i > 0 ? gap : 0) : Math.max(total, cross(p));
        }
        return total;
    }

    @Override
    public int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        return intrinsic(scope, list, horizontal);
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
        return intrinsic(scope, list, horizontal);
    }

    @Override
    public int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        return intrinsic(scope, list, !horizontal);
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
        return intrinsic(scope, list, !horizontal);
    }

    @Override
    public boolean equals(Object o) {
        // crossAlignment may be null and is compared null-safely; arrangement is dereferenced, so
        // it must not be null.
        return o instanceof RowColumnMeasurePolicy && ((RowColumnMeasurePolicy) o).horizontal == horizontal
                && ((RowColumnMeasurePolicy) o).arrangement.equals(arrangement) && Objects.equals(((RowColumnMeasurePolicy) o).crossAlignment, crossAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(horizontal, arrangement, crossAlignment);
    }
}
