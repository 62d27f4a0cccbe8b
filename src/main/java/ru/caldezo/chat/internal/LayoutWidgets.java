/*
 * Builds two catalog-editor widgets from Compose primitives. HorizontalDivider sizes a modifier
 * and paints a background, then hands it to a Box. FlowRow emits its own layout node: it sets the
 * node's measure policy, locals, key hash and modifier in that order, then composes the children
 * inside it before closing the node. FlowRowPolicy measures the children in one pass, recording
 * each child's position, and then places them at those positions.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Layout widgets of the catalog editor: a horizontal divider, and a row that wraps its children onto new lines. */
public final class LayoutWidgets {
    private static final int FLOW_ROW_KEY = 0x466c6f77;

    private LayoutWidgets() {
    }

    /**
     * A full-width line of thickness dp in color. Bits of defaults: 1 leaves the modifier empty,
     * 2 the thickness at 1 dp, 4 the colour at the theme's outline variant.
     */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer,
            int changed, int defaults) {
        // A null modifier counts the same as a defaulted one, so the chain never starts from null.
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        float height = (defaults & 2) != 0 ? 1.0F : thickness;
        // The theme colours are read from the composition local only when bit 4 asks for the
        // default.
        long lineColor = (defaults & 4) != 0 ? ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).outlineVariant
                : color;
        Modifier line = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(base, 1.0F), height)
                .then(new BackgroundElement(new Brush2(lineColor), 1.0F));
        BoxKt.Box(line, composer, 0);
    }

    /**
     * Children side by side, spaced by the horizontal arrangement's spacing, moving to a new line
     * (spaced by the vertical arrangement's spacing) when the next one does not fit the width.
     * content is called with the row's scope. Bit 1 of defaults leaves the modifier empty.
     */
    public static void FlowRow(Modifier modifier, Arrangement horizontalArrangement, Arrangement verticalArrangement,
            Object verticalAlignment, int maxItemsInEachRow, int maxLines, ComposableContent content,
            Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        // A maxItemsInEachRow of zero or less becomes Integer.MAX_VALUE, so lines then break on
        // width alone.
        FlowRowPolicy policy = new FlowRowPolicy(horizontalArrangement.getSpacing(), verticalArrangement.getSpacing(),
                maxItemsInEachRow > 0 ? maxItemsInEachRow : Integer.MAX_VALUE);
        // The constant group key lets the composer match this group to the same call on the next
        // recomposition.
        composer.startReplaceGroup(FLOW_ROW_KEY);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object locals = composer.currentCompositionLocalMap();
        NavigationCallbacks materialized = ModifierMaterializer.materialize(composer, base);
        composer.startReusableNode();
        // On first composition a new node is created; on later passes the existing node is reused
        // and only changed values are set.
        if (composer.inserting) {
            composer.createNode(NodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        WorkerUtils.setValue(policy, composer, NodeSetters.SET_MEASURE_POLICY);
        WorkerUtils.setValue(locals, composer, NodeSetters.SET_LOCALS);
        WorkerUtils.setValue(keyHash, composer, NodeSetters.SET_KEY_HASH);
        WorkerUtils.applyNode(composer, NodeSetters.SYNC_KEY_HASH);
        WorkerUtils.setValue(materialized, composer, NodeSetters.SET_MODIFIER);
        content.invoke(RowScopeImpl.INSTANCE, composer, Integer.valueOf(0));
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** Measures a flow row: lines filled left to right, each as tall as its tallest child. */
    static final class FlowRowPolicy implements LayoutPolicy {
        final float horizontalGapDp;
        final float verticalGapDp;
        final int maxPerLine;

        FlowRowPolicy(float horizontalGapDp, float verticalGapDp, int maxPerLine) {
            this.horizontalGapDp = horizontalGapDp;
            this.verticalGapDp = verticalGapDp;
            this.maxPerLine = maxPerLine;
        }

        @Override
        public MeasuredLayout measure(MeasuringScope scope, List list, long constraints) {
            // maxWidth may be Constraints.INFINITY, in which case no child ever wraps for lack of
            // width.
            int maxWidth = Constraints.maxWidth(constraints);
            int hGap = scope.roundToPx(horizontalGapDp);
            int vGap = scope.roundToPx(verticalGapDp);
            int n = list.size();
            Placeable[] placeables = new Placeable[n];
            int[] xs = new int[n];
            int[] ys = new int[n];
            List<int[]> lines = new ArrayList<>();
            int x = 0;
            int y = 0;
            int lineHeight = 0;
            int inLine = 0;
            int width = 0;
            for (int i = 0; i < n; i++) {
                // Each child may be as wide as the row and as tall as it wants.
                Placeable p = ((Measurable) list.get(i)).measure(Constraints.create(0, maxWidth, 0, Constraints.INFINITY));
                placeables[i] = p;
                // The first child of a line always fits, so a child wider than maxWidth gets a
                // line to itself. For example, with maxWidth 100, a gap of 8 and widths 50, 40,
                // 30, the second child fits (50+8+40=98). The third does not (98+8+30=136), so it
                // moves down by the line height plus vGap.
                boolean fits = inLine == 0 || (inLine < maxPerLine
                        && (maxWidth == Constraints.INFINITY || x + hGap + p.getWidth() <= maxWidth));
                if (!fits) {
                    y += lineHeight + vGap;
                    x = 0;
                    lineHeight = 0;
                    inLine = 0;
                }
                // Only children after the first in a line get a gap in front of them.
                xs[i] = inLine == 0 ? 0 : x + hGap;
                ys[i] = y;
                x = xs[i] + p.getWidth();
                lineHeight = Math.max(lineHeight, p.getHeight());
                inLine++;
                // The row's width is the right edge of its widest line.
                width = Math.max(width, x);
            }
            // With no children the height is 0; otherwise it is the top of the last line plus that
            // line's height.
            int height = n == 0 ? 0 : y + lineHeight;
            // The size only grows to the minimum constraints and is not cut down to the maximum.
            int finalWidth = Math.max(width, Constraints.minWidth(constraints));
            int finalHeight = Math.max(height, Constraints.minHeight(constraints));
            // The placement block reuses the measured placeables and offsets held in the captured
            // arrays, with no measuring of its own.
            return scope.layout(finalWidth, finalHeight, Collections.emptyMap(), placementScope -> {
                PlacementScope placement = (PlacementScope) placementScope;
                for (int i = 0; i < n; i++) {
                    placement.place(placeables[i], xs[i], ys[i]);
                }
                return kotlin.Unit.INSTANCE;
            });
        }

        /**
         * The result is the width of all children laid out on one line without wrapping. For
         * widths 50, 40 and 30 with a gap of 8 it is 50+8+40+8+30=136.
         */
        private int intrinsicWidth(IntrinsicScope scope, List list) {
            int hGap = scope.roundToPx(horizontalGapDp);
            int total = 0;
            for (int i = 0; i < list.size(); i++) {
                Placeable p = ((Measurable) list.get(i))
                        .measure(Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY));
                total += p.getWidth() + (i > 0 ? hGap : 0);
            }
            return total;
        }

        /**
         * The result is the tallest child's height, as if every child shared one line.
         */
        private int intrinsicHeight(IntrinsicScope scope, List list) {
            int height = 0;
            for (int i = 0; i < list.size(); i++) {
                Placeable p = ((Measurable) list.get(i))
                        .measure(Constraints.create(0, Constraints.INFINITY, 0, Constraints.INFINITY));
                height = Math.max(height, p.getHeight());
            }
            return height;
        }

        /**
         * Both width intrinsics give the same value and ignore the height they are given; the
         * height intrinsics likewise ignore the width.
         */
        @Override
        public int minIntrinsicWidth(IntrinsicScope scope, List list, int height) {
            return intrinsicWidth(scope, list);
        }

        @Override
        public int maxIntrinsicWidth(IntrinsicScope scope, List list, int height) {
            return intrinsicWidth(scope, list);
        }

        @Override
        public int minIntrinsicHeight(IntrinsicScope scope, List list, int width) {
            return intrinsicHeight(scope, list);
        }

        @Override
        public int maxIntrinsicHeight(IntrinsicScope scope, List list, int width) {
            return intrinsicHeight(scope, list);
        }
    }
}
