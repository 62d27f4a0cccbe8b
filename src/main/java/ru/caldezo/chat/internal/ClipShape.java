package ru.caldezo.chat.internal;

import android.graphics.Path;

/**
 * Rectangular clip shapes: RECTANGLE is the node's bounds; the clip of a scroll container
 * (VERTICAL_CLIP, HORIZONTAL_CLIP) cuts content at the two ends of the scroll axis only, and across
 * it reaches 30 dp beyond the bounds, so shadows of the items stay visible.
 */
public final class ClipShape extends CornerShape {
    private static final int BOUNDS = 0;
    private static final int VERTICAL = 1;
    private static final int HORIZONTAL = 2;
    public static final ClipShape RECTANGLE = new ClipShape(BOUNDS);
    public static final ClipShape VERTICAL_CLIP = new ClipShape(VERTICAL);
    public static final ClipShape HORIZONTAL_CLIP = new ClipShape(HORIZONTAL);
    private static final float CROSS_AXIS_SLACK_DP = 30.0F;
    public final int axis;

    private ClipShape(int axis) {
        super(0.0F);
        this.axis = axis;
    }

    @Override
    public Path outline(float width, float height, Density density, boolean rtl) {
        float slack = axis == BOUNDS ? 0.0F : density.toPx(CROSS_AXIS_SLACK_DP);
        Path path = new Path();
        if (axis == VERTICAL) {
            path.addRect(-slack, 0.0F, width + slack, height, Path.Direction.CW);
        } else if (axis == HORIZONTAL) {
            path.addRect(0.0F, -slack, width, height + slack, Path.Direction.CW);
        } else {
            path.addRect(0.0F, 0.0F, width, height, Path.Direction.CW);
        }
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipShape && ((ClipShape) other).axis == axis;
    }

    @Override
    public int hashCode() {
        return axis;
    }
}
