package ru.caldezo.chat.internal;

/** Shared shapes: the pill (50 percent corners). */
public final class ShapeDefaults {
    public static final CornerShape Pill = CornerShape.percent(50);

    private ShapeDefaults() {
    }

    /** The node's rectangle (ClipShape.RECTANGLE). */
    public static final ClipShape RECTANGLE = ClipShape.RECTANGLE;
}
