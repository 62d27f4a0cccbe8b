package ru.caldezo.chat.internal;

/**
 * Four-sided padding in dp (Compose's PaddingValues(start, top, end, bottom)): start is the left
 * side in a left-to-right layout and the right side in a right-to-left one.
 */
public class Padding implements PaddingSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /** The same padding, all dp, on all four sides (PaddingValues(all)). */
    public Padding(float all) {
        this(all, all, all, all);
    }

    public Padding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float calculateLeftPadding(LayoutDirectionValue layoutDirection) {
        return layoutDirection == LayoutDirectionValue.Ltr ? start : end;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateRightPadding(LayoutDirectionValue layoutDirection) {
        return layoutDirection == LayoutDirectionValue.Ltr ? end : start;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Padding)) {
            return false;
        }
        Padding padding = (Padding) other;
        return start == padding.start && top == padding.top && end == padding.end && bottom == padding.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
