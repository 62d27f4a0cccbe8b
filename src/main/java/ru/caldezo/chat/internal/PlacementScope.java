package ru.caldezo.chat.internal;

/** The receiver of a measure result's placement block: places measured children. */
public class PlacementScope {
    /** The layout direction of the parent being placed (false: left to right). */
    public final boolean rtl;
    /** The width of the parent being placed, for mirroring in right-to-left layouts. */
    public final int parentWidth;

    public PlacementScope(boolean rtl, int parentWidth) {
        this.rtl = rtl;
        this.parentWidth = parentWidth;
    }

    public void place(Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    /** Places mirrored in a right-to-left layout. */
    public void placeRelative(Placeable placeable, int x, int y) {
        placeable.placeAt(rtl ? parentWidth - placeable.width - x : x, y);
    }
}
