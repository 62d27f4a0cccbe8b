package ru.caldezo.chat.internal;

/** Bounds of layout coordinates. */
public final class LayoutCoordinatesKt {
    private LayoutCoordinatesKt() {
    }

    /**
     * The node's bounds in its own coordinates: from (0, 0) to its size. The clip flag asks for
     * bounds clipped by the ancestors, which local bounds never exceed.
     */
    public static Rect localBounds(LayoutCoordinates coordinates, boolean clip) {
        long size = coordinates.getSize();
        return new Rect(0.0F, 0.0F, PackedInts.x(size), PackedInts.y(size));
    }
}
