package ru.caldezo.chat.internal;

import android.view.View;
import android.view.ViewGroup;

/** View measure specs from a layout node's constraints. */
public final class MeasureSpecs {
    private MeasureSpecs() {
    }

    /**
     * The spec to measure {@code view} with along one axis, given the constraint's {@code min} and
     * {@code max} and the view's layout-params size {@code preferred} (px, or MATCH_PARENT /
     * WRAP_CONTENT): a fixed size or equal bounds give EXACTLY, wrap content AT_MOST the max,
     * match parent EXACTLY the max, and an unbounded max UNSPECIFIED.
     */
    public static int childSpec(View view, int min, int max, int preferred) {
        if (preferred >= 0 || min == max) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(max, preferred >= 0 ? preferred : max)),
                    View.MeasureSpec.EXACTLY);
        }
        if (preferred == ViewGroup.LayoutParams.WRAP_CONTENT && max != Constraints.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        if (preferred == ViewGroup.LayoutParams.MATCH_PARENT && max != Constraints.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }
}
