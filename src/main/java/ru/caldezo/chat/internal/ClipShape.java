package ru.caldezo.chat.internal;

import android.graphics.Path;

/**
 * The clip of a scroll container: content is cut at the two ends of the scroll axis only; across
 * it the clip reaches 30 dp beyond the bounds, so shadows of the items stay visible.
 */
public final class ClipShape extends CornerShape {
    public static final ClipShape VERTICAL_CLIP = new ClipShape(true);
    public static final ClipShape HORIZONTAL_CLIP = new ClipShape(false);
    private static final float CROSS_AXIS_SLACK_DP = 30.0F;
    public final boolean vertical;

    private ClipShape(boolean vertical) {
        super(0.0F);
        this.vertical = vertical;
    }

    @Override
    public Path outline(float width, float height, Density density, boolean rtl) {
        float slack = density.toPx(CROSS_AXIS_SLACK_DP);
        Path path = new Path();
        if (vertical) {
            path.addRect(-slack, 0.0F, width + slack, height, Path.Direction.CW);
        } else {
            path.addRect(0.0F, -slack, width, height + slack, Path.Direction.CW);
        }
        return path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClipShape && ((ClipShape) other).vertical == vertical;
    }

    @Override
    public int hashCode() {
        return vertical ? 1 : 2;
    }
}
