package ru.caldezo.chat.internal;

/** Shared shapes: the rectangle. */
public final class Shapes {
    public static final RectangleShapeImpl Rectangle = RectangleShapeImpl.INSTANCE;

    private Shapes() {
    }
}
