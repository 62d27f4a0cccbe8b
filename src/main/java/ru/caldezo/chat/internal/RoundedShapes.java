package ru.caldezo.chat.internal;

/** Rounded-corner shapes: by corner size in dp, and the circle (50 percent corners). */
public final class RoundedShapes {
    public static final CornerShape CIRCLE = CornerShape.percent(50);

    private RoundedShapes() {
    }

    /** Corners of {@code dp} each. */
    public static CornerShape rounded(float dp) {
        return new CornerShape(dp);
    }

    /** Same as {@link #rounded}. */
    public static CornerShape of(float dp) {
        return rounded(dp);
    }
}
