package ru.caldezo.chat.internal;

import android.text.Layout;

/**
 * Horizontal positions of offsets in a text layout: the primary (paragraph direction) or
 * secondary position, for the character before (upstream) or after the offset.
 */
public final class OffsetHelper {
    private final TextLayoutWrapper textLayout;

    public OffsetHelper(TextLayoutWrapper textLayout) {
        this.textLayout = textLayout;
    }

    /**
     * The x of offset. usePrimaryDirection picks the primary or secondary position; upstream
     * takes it on the line that ends at offset when offset is a line start. Positions are read
     * from the layout each time, so cacheable changes nothing.
     */
    public float horizontalPosition(int offset, boolean upstream, boolean cacheable, boolean usePrimaryDirection) {
        Layout layout = this.textLayout.layout;
        int line = layout.getLineForOffset(offset);
        if (upstream && line > 0 && offset == layout.getLineStart(line)) {
            return lineEdge(layout, line - 1, usePrimaryDirection);
        }
        return usePrimaryDirection ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }

    /** The x where line ends in its paragraph direction (primary) or the other direction. */
    private static float lineEdge(Layout layout, int line, boolean primary) {
        boolean rtl = layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT;
        boolean right = primary != rtl;
        return right ? layout.getLineRight(line) : layout.getLineLeft(line);
    }
}
