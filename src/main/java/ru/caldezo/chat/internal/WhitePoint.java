/*
 * Holds chromaticity coordinates x and y, with equality and hashing by value, and converts them to
 * XYZ with Y normalised to 1.
 */
package ru.caldezo.chat.internal;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    public final float[] toXyz() {
        float f = this.x;
        float f2 = this.y;
        // X = x / y and Z = (1 - x - y) / y. For x = 0.3127 and y = 0.329 this gives about 0.9505,
        // 1 and 1.0891. A y of 0 produces infinite or NaN values.
        return new float[]{f / f2, 1.0f, ((1.0f - f) - f2) / f2};
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.x, whitePoint.x) == 0 && Float.compare(this.y, whitePoint.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public String toString() {
        return TextFormatting.finishWithFloat(new StringBuilder("WhitePoint(x=").append(this.x).append(", y="), this.y, ')');
    }
}
