package ru.caldezo.chat.internal;

/** The shapes a graphics layer takes; the default is the rectangle of the layer's bounds. */
public final class LayerShapes {
    public static final RectangleShapeImpl DEFAULT = RectangleShapeImpl.INSTANCE;

    private LayerShapes() {
    }
}
