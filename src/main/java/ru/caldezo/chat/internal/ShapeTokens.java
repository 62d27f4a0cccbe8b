package ru.caldezo.chat.internal;

/** The shape scale of the catalog and chat sheets: pill, medium (12 dp) and extra large (28 dp) corners. */
public final class ShapeTokens {
    public static final CornerShape PILL = CornerShape.percent(50);
    public static final CornerShape MEDIUM = new CornerShape(12.0F);
    public static final CornerShape EXTRA_LARGE = new CornerShape(28.0F);

    private ShapeTokens() {
    }
}
