package ru.caldezo.chat.internal;

/** Shared shapes: the rectangle. */
public final class Shapes {
    public static final RectangleShapeImpl Rectangle = RectangleShapeImpl.INSTANCE;

    private Shapes() {
    }

    /** A circle (a pill on a non-square node): 50 percent corners. */
    public static final CornerShape CIRCLE = CornerShape.percent(50);

    /** Corners of dp each. */
    public static RoundedShape rounded(float dp) {
        return new RoundedShape(dp);
    }

    /** Same as {@link #rounded}. */
    public static RoundedShape roundedCorner(float dp) {
        return rounded(dp);
    }

    /** The circle shape (same as CIRCLE). */
    public static CornerShape circleShape() {
        return CIRCLE;
    }

    /** More names some screens use: the circle, the rectangle, and corners rounded by a radius in dp. */
    public static final CornerShape circle = CIRCLE;
    public static final RectangleShapeImpl rectangle = Rectangle;

    public static RoundedShape roundedCorners(float dp) {
        return rounded(dp);
    }
}
