/*
 * An immutable float rectangle whose helpers return offsets and sizes as single longs packed by
 * PackedInts. Width and height are right minus left and bottom minus top with no check, so an
 * inverted rectangle gives negative sizes.
 */
package ru.caldezo.chat.internal;

/** A rectangle in float px (left, top, right, bottom). */
public class Box {
    public static final Box ZERO = new Box(0, 0, 0, 0);
    /**
     * EMPTY is the same instance as ZERO, not a separate box.
     */
    public static final Box EMPTY = ZERO;

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Box(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }

    /** Top-left as a packed float offset. */
    public long getTopLeft() {
        return PackedInts.packFloats(left, top);
    }

    public long topLeft() {
        return getTopLeft();
    }

    /** Size as packed floats. */
    public long getSize() {
        return PackedInts.packFloats(getWidth(), getHeight());
    }

    public long center() {
        return PackedInts.packFloats((left + right) / 2, (top + bottom) / 2);
    }

    public boolean contains(long offset) {
        float x = PackedInts.floatX(offset);
        float y = PackedInts.floatY(offset);
        // Half-open: the left and top edges are inside, the right and bottom edges are not. For
        // example, Box(0,0,10,10) contains (0,0) but not (10,5), and a zero-size box contains no
        // point.
        return x >= left && x < right && y >= top && y < bottom;
    }

    public boolean intersects(Box other) {
        // The comparisons are strict, so boxes that only share an edge, such as (0,0,10,10) and
        // (10,0,20,10), do not intersect.
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }

    public Box translate(long offset) {
        float dx = PackedInts.floatX(offset);
        float dy = PackedInts.floatY(offset);
        // Returns a new box moved by the packed offset and leaves this one unchanged.
        return new Box(left + dx, top + dy, right + dx, bottom + dy);
    }

    @Override
    public boolean equals(Object o) {
        // Any Box subclass is accepted, so a Bounds equals a Box with the same four edges.
        if (!(o instanceof Box)) {
            return false;
        }
        Box b = (Box) o;
        return left == b.left && top == b.top && right == b.right && bottom == b.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
