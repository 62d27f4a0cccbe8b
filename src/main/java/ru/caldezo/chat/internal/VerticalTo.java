/*
 * Path command that draws a vertical line to a given y coordinate, compared and hashed by that
 * value alone.
 */
package ru.caldezo.chat.internal;

public final class VerticalTo extends PathNode {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerticalTo)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0f as different from -0.0f, and hashCode
        // below follows the same rules.
        return Float.compare(this.y, ((VerticalTo) object).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        // Gives text such as VerticalTo(y=12.5).
        return Interpolator.appendFloat(new StringBuilder("VerticalTo(y="), this.y, ')');
    }
}
