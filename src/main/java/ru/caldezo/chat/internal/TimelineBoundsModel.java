/*
 * Immutable pair of hour bounds with value equality; the constructor checks neither their range
 * nor that minHour is at most maxHour.
 */
package ru.caldezo.chat.internal;

public final class TimelineBoundsModel {
    public final int minHour;
    public final int maxHour;

    public TimelineBoundsModel(int minHour, int maxHour) {
        this.minHour = minHour;
        this.maxHour = maxHour;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimelineBoundsModel)) return false;

        TimelineBoundsModel timelineBoundsModel = (TimelineBoundsModel) o;
        if (this.minHour != timelineBoundsModel.minHour) return false;
        if (this.maxHour != timelineBoundsModel.maxHour) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first bound plus the second, since Integer.hashCode returns the
        // value itself: bounds 8 and 20 give 268.
        int $result = Integer.hashCode(this.minHour);
        $result = 31 * $result + Integer.hashCode(this.maxHour);
        return $result;
    }

    @Override
    public final String toString() {
        // Produces text such as TimelineBoundsModel(minHour=8, maxHour=20).
        StringBuilder sb = new StringBuilder();
        sb.append("TimelineBoundsModel(minHour=");
        sb.append(this.minHour);
        sb.append(", maxHour=");
        sb.append(this.maxHour);
        sb.append(")");
        return sb.toString();
    }
}
