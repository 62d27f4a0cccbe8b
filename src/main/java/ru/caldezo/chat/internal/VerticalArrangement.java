/*
 * Picks a vertical offset for content of a given length inside the available height, keeping a
 * margin from both edges when it fits.
 */
package ru.caldezo.chat.internal;

public final class VerticalArrangement implements VerticalArrangementBase {
    public final Alignment alignment;
    public final int margin;

    public VerticalArrangement(Alignment alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int place(BoundsRect bounds, long size, int length) {
        // Only the low 32 bits of the packed size are used as the available height.
        int available = (int)(size & 0xFFFFFFFFL);
        int margin = this.margin;
        // Content that cannot fit inside both margins is centred. For example, available 100,
        // margin 10 and length 90 gives round(10/2) = 5.
        if(length >= available - margin * 2) {
            return Math.round(((float)(available - length)) / 2.0f * 1.0f);
        }
        // Otherwise the aligned offset is clamped into [margin, available-margin-length]; with
        // 100, 10 and 30 that range is [10, 60].
        return Coerce.coerceIn(this.alignment.align(length, available), margin, available - margin - length);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof VerticalArrangement && this.alignment.equals(((VerticalArrangement)other).alignment) && this.margin == ((VerticalArrangement)other).margin;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.margin) + Float.hashCode(this.alignment.bias) * 0x1F;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendAndClose(new StringBuilder("Vertical(alignment=").append(this.alignment).append(", margin="), this.margin, ')');
    }
}
