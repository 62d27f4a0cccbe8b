package ru.caldezo.chat.internal;

public final class CenteredOffsetAlignment implements OffsetAlignment {
    public final int offset;

    public CenteredOffsetAlignment(int offset) {
        this.offset = offset;
    }

    // Centers the popup over the anchor and places it above it, or below when there is no room above.
    @Override
    public final long align(BoundsRect anchor, long containerSize, LayoutDirectionMode layoutDirection, long popupSize) {
        int left = anchor.left;
        int width = anchor.width();
        // Sizes are packed with width in the high 32 bits and height in the low 32.
        int popupWidth = (int) (popupSize >> 32);
        // Example: anchor left 100 and width 40 with popup width 60 gives x = 90.
        int x = (width - popupWidth) / 2 + left;
        if (x < 0) {
            x = anchor.left;
        } else if (x + popupWidth > (int) (containerSize >> 32)) {
            x = anchor.right - popupWidth;
        }
        int above = anchor.top - (int) (popupSize & 0xffffffffL);
        int offset = this.offset;
        int y = above - offset;
        // When the popup does not fit above, it goes below: anchor top 50, height 80 and offset 8
        // give -38, so y = bottom + 8.
        return (long) x << 32 | (y < 0 ? anchor.bottom + offset : y) & 0xffffffffL;
    }
}
