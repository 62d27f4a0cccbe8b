/*
 * Measures a hosted Android view inside a layout node by turning layout constraints into
 * View.MeasureSpec values. Intrinsic width queries leave the width unspecified and bound the
 * height by the given size and the view's layout params; intrinsic height queries do the reverse.
 * measure pushes minimum constraints onto the first child, measures the view against the min and
 * max constraints, and reports the measured size with a placement built from the view and the
 * stored layout node.
 */
package ru.caldezo.chat.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewWrapperMeasurePolicy implements LayoutMeasurePolicy {
    public final HostLayoutNode alignment;
    public final HostView view;

    public ViewWrapperMeasurePolicy(HostView hostView, HostLayoutNode layoutNode) {
        this.view = hostView;
        this.alignment = layoutNode;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        // makeMeasureSpec(0, 0) is size 0 in mode 0, which is View.MeasureSpec.UNSPECIFIED, so the
        // view chooses its own width. The height spec comes from childSpec with minimum 0, maximum
        // i and the layout params height.
        int iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostView hostView = this.view;
        ViewGroup.LayoutParams layoutParams = hostView.getLayoutParams();
        // The view must already have layout params; getClass throws NullPointerException if
        // getLayoutParams returns null.
        layoutParams.getClass();
        hostView.measure(iMakeMeasureSpec, MeasureSpecs.childSpec(hostView, 0, i, layoutParams.height));
        return hostView.getMeasuredWidth();
    }

    /**
     * This measures exactly as minIntrinsicWidth does, so both width queries report the same
     * value.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, List list, int i) {
        int iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        HostView hostView = this.view;
        ViewGroup.LayoutParams layoutParams = hostView.getLayoutParams();
        layoutParams.getClass();
        hostView.measure(iMakeMeasureSpec, MeasureSpecs.childSpec(hostView, 0, i, layoutParams.height));
        return hostView.getMeasuredWidth();
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        HostView hostView = this.view;
        ViewGroup.LayoutParams layoutParams = hostView.getLayoutParams();
        layoutParams.getClass();
        // Here the roles swap: the width is bounded by 0 to i and the layout params width, and the
        // height is unspecified.
        hostView.measure(MeasureSpecs.childSpec(hostView, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return hostView.getMeasuredHeight();
    }

    @Override
    public final MeasuredLayout measure(MeasuringScope scope, List list, long j) {
        HostView hostView = this.view;
        // With no child, the node takes the minimum constraint size and places nothing.
        if (hostView.getChildCount() == 0) {
            return scope.layout(ConstraintValues.minWidth(j), ConstraintValues.minHeight(j), EmptyAlignmentLines.INSTANCE, PlacementLambdas.EMPTY);
        }
        // A non-zero minimum width or height is set as child 0's minimum, so the child grows to at
        // least what the constraints demand. A zero minimum leaves the child's own minimum
        // unchanged.
        if (ConstraintValues.minWidth(j) != 0) {
            hostView.getChildAt(0).setMinimumWidth(ConstraintValues.minWidth(j));
        }
        if (ConstraintValues.minHeight(j) != 0) {
            hostView.getChildAt(0).setMinimumHeight(ConstraintValues.minHeight(j));
        }
        int iK = ConstraintValues.minWidth(j);
        int iI = ConstraintValues.maxWidth(j);
        ViewGroup.LayoutParams layoutParams = hostView.getLayoutParams();
        layoutParams.getClass();
        int iE = MeasureSpecs.childSpec(hostView, iK, iI, layoutParams.width);
        int iJ = ConstraintValues.minHeight(j);
        int iH = ConstraintValues.maxHeight(j);
        ViewGroup.LayoutParams layoutParams2 = hostView.getLayoutParams();
        layoutParams2.getClass();
        // Both specs combine the min and max constraints with the layout params dimension. The
        // resulting measured width and height become the node's size.
        hostView.measure(iE, MeasureSpecs.childSpec(hostView, iJ, iH, layoutParams2.height));
        return scope.layout(hostView.getMeasuredWidth(), hostView.getMeasuredHeight(), EmptyAlignmentLines.INSTANCE, new ViewPlacement(this.view, this.alignment, 1));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, List list, int i) {
        HostView hostView = this.view;
        ViewGroup.LayoutParams layoutParams = hostView.getLayoutParams();
        layoutParams.getClass();
        // This mirrors minIntrinsicHeight, so both height queries report the same value.
        hostView.measure(MeasureSpecs.childSpec(hostView, 0, i, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
        return hostView.getMeasuredHeight();
    }
}
