/*
 * Holds a rectangle as four float edges plus four corner radii, each radius a long that packs two
 * float values, and gives it value equality, a hash and a readable string. equals and hashCode
 * cover all eight fields. toString picks one of three forms depending on whether the corners match
 * and whether a corner's two values match.
 */
package ru.caldezo.chat.internal;

public final class RoundRect {
    public final float bottom;
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float left;
    public final float right;
    public final float top;
    public final long topLeftRadius;
    public final long topRightRadius;

    static {
        float zero = 0;
        ChatScreen2.roundRectOf(zero, zero, zero, zero, 0);
    }

    /**
     * Arguments are stored as given, and nothing orders left against right or top against bottom.
     * The radii arrive clockwise from top-left, which differs from the field declaration order.
     */
    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRect)) {
            return false;
        }
        RoundRect roundRect = (RoundRect) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        // Radii are compared through RadiusSupport.radiusEquals.
        return Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0 && RadiusSupport.radiusEquals(this.topLeftRadius, roundRect.topLeftRadius) && RadiusSupport.radiusEquals(this.topRightRadius, roundRect.topRightRadius) && RadiusSupport.radiusEquals(this.bottomRightRadius, roundRect.bottomRightRadius) && RadiusSupport.radiusEquals(this.bottomLeftRadius, roundRect.bottomLeftRadius);
    }

    @Override
    public int hashCode() {
        // Starts from Float.hashCode(left) * 31 and folds in top, right, bottom and three radii
        // with multiplier 31. Long.hashCode(bottomLeftRadius) is added last, with no multiply.
        return Long.hashCode(this.bottomLeftRadius) + DataClassSupport.hashLong(DataClassSupport.hashLong(DataClassSupport.hashLong(FloatHashing.hashFloat(this.bottom, FloatHashing.hashFloat(this.right, FloatHashing.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
    }

    @Override
    public String toString() {
        String rect = Coerce.formatFloat(this.left) + ", " + Coerce.formatFloat(this.top) + ", " + Coerce.formatFloat(this.right) + ", " + Coerce.formatFloat(this.bottom);
        // The short forms apply only when radiusEquals holds for each neighbouring pair of
        // corners, going clockwise from top-left.
        if (RadiusSupport.radiusEquals(this.topLeftRadius, this.topRightRadius) && RadiusSupport.radiusEquals(this.topRightRadius, this.bottomRightRadius) && RadiusSupport.radiusEquals(this.bottomRightRadius, this.bottomLeftRadius)) {
            // A radius packs its x value in the high 32 bits and its y value in the low 32 bits.
            if (Float.intBitsToFloat((int) (this.topLeftRadius >> 32)) == Float.intBitsToFloat((int) (4294967295L & this.topLeftRadius))) {
                // Reached only when the two halves compare equal with float ==, so a NaN radius
                // never takes this form and falls to the x/y form below.
                return "RoundRect(rect=" + rect + ", radius=" + Coerce.formatFloat(Float.intBitsToFloat((int) (this.topLeftRadius >> 32))) + ")";
            }
            return "RoundRect(rect=" + rect + ", x=" + Coerce.formatFloat(Float.intBitsToFloat((int) (this.topLeftRadius >> 32))) + ", y=" + Coerce.formatFloat(Float.intBitsToFloat((int) (this.topLeftRadius & 4294967295L))) + ")";
        }
        // The corners differ, so each one is written through RadiusSupport.radiusToString.
        return "RoundRect(rect=" + rect + ", topLeft=" + RadiusSupport.radiusToString(this.topLeftRadius) + ", topRight=" + RadiusSupport.radiusToString(this.topRightRadius) + ", bottomRight=" + RadiusSupport.radiusToString(this.bottomRightRadius) + ", bottomLeft=" + RadiusSupport.radiusToString(this.bottomLeftRadius) + ")";
    }
}
