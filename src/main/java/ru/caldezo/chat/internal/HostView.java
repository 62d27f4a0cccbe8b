package ru.caldezo.chat.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The Android view group that holds an Android view embedded in the node tree: it measures its
 * one child with the specs it is given, takes the child's size, and lays the child out over its
 * whole area. A layout node's measure policy measures it and its placement lays it out.
 */
public class HostView extends ViewGroup {
    public HostView(Context context) {
        super(context);
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            return;
        }
        View child = getChildAt(0);
        child.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, r - l, b - t);
        }
    }

    /** Called when the layout node this view is placed by attaches to {@code owner}. */
    protected void onNodeAttached(ComposeOwner owner) {
    }

    /** Called when the layout node this view is placed by detaches. */
    protected void onNodeDetached() {
    }
}
