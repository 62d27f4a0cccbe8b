package ru.caldezo.chat.internal;

/** Corner shapes under the names some screens use: corners rounded by a radius in dp, and the circle. */
public final class CornerShapes {
    public static final CornerShape circle = RoundedShapes.CIRCLE;
    public static final CornerShape CIRCLE = circle;

    private CornerShapes() {
    }

    public static RoundedShape rounded(float radiusDp) {
        return Shapes.rounded(radiusDp);
    }
}
