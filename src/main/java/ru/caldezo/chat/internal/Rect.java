/*
 * An immutable rectangle value compared field by field with Float.compare, so NaN equals NaN and
 * 0.0 differs from -0.0, unlike a plain == comparison.
 */
package ru.caldezo.chat.internal;

/** A rectangle of float coordinates (geometry, px). */
public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner as packed floats (x high, y low). */
    public long getTopLeft() {
        return PackedInts.packFloats(left, top);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Rect)) {
            return false;
        }
        Rect r = (Rect) other;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0
                && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the four hashes in left, top, right, bottom order with multiplier 31, using the
        // same fields as equals, so equal rectangles hash alike.
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // Printed in fromLTRB form, with each coordinate passed through Coerce.format.
        return "Rect.fromLTRB(" + Coerce.format(left) + ", " + Coerce.format(top) + ", " + Coerce.format(right) + ", "
                + Coerce.format(bottom) + ")";
    }
}
