package ru.caldezo.chat.internal;

/**
 * The alignments composables pass to rows, columns and boxes: horizontal ones (for columns),
 * vertical ones (for rows) and two-dimensional ones (for boxes). Several names stand for one
 * alignment, as the callers name them.
 */
public final class Alignments {
    // Horizontal: how a column places its children across.
    public static final HorizontalAlignment start = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment START = start;
    public static final HorizontalAlignment horizontalStart = start;
    public static final HorizontalAlignment DEFAULT = start;
    public static final HorizontalAlignment COLUMN_HORIZONTAL = start;
    public static final HorizontalAlignment columnAlignment = start;
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(0.0F);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = centerHorizontally;
    public static final HorizontalAlignment CenterHorizontally = centerHorizontally;
    public static final HorizontalAlignment end = new HorizontalAlignment(1.0F);

    // Vertical: how a row places its children up and down.
    public static final VerticalAlignment top = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment TOP = top;
    public static final VerticalAlignment centerVertically = new VerticalAlignment(0.0F);
    public static final VerticalAlignment CENTER_VERTICALLY = centerVertically;
    public static final VerticalAlignment CENTER_VERTICAL = centerVertically;
    public static final VerticalAlignment ROW_VERTICAL = centerVertically;
    public static final VerticalAlignment rowAlignment = centerVertically;
    public static final VerticalAlignment panelRowAlignment = centerVertically;
    public static final VerticalAlignment bottom = new VerticalAlignment(1.0F);

    // Two-dimensional: where a box places a child.
    public static final BoxAlignment topStart = new BoxAlignment(-1.0F, -1.0F);
    public static final BoxAlignment TOP_START = topStart;
    public static final BoxAlignment TopStart = topStart;
    public static final BoxAlignment BOX_CONTENT = topStart;
    public static final BoxAlignment boxAlignment = topStart;
    public static final BoxAlignment contentAlignment = topStart;
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(0.0F, -1.0F);
    public static final BoxAlignment overlayAlignment = TOP_CENTER;
    public static final BoxAlignment topEnd = new BoxAlignment(1.0F, -1.0F);
    public static final BoxAlignment TOP_END = topEnd;
    public static final BoxAlignment CORNER = topEnd;
    public static final BoxAlignment center = new BoxAlignment(0.0F, 0.0F);
    public static final BoxAlignment CENTER = center;
    public static final BoxAlignment Center = center;
    public static final BoxAlignment boxCenter = center;
    public static final BoxAlignment stateAlignment = center;
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(0.0F, 1.0F);
    public static final PlaneAlignment bottomEnd = new PlaneAlignment(1.0F, 1.0F);

    private Alignments() {
    }
}
