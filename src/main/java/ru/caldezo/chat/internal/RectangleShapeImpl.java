package ru.caldezo.chat.internal;

/** The rectangle shape: the node's bounds as they are. */
public final class RectangleShapeImpl {
    public static final RectangleShapeImpl INSTANCE = new RectangleShapeImpl();

    private RectangleShapeImpl() {
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
