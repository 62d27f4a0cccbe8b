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

    // Padding modifiers under the names the customer and profile screens call ({@link Paddings}).

    /** The same padding on every edge. */
    public static NavigationCallbacks paddingAll(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    /** Padding per edge; mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    public static NavigationCallbacks paddingDefaults(Modifier modifier, float start, float top, float end, float bottom,
            int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** Horizontal padding on start and end, vertical on top and bottom. */
    public static NavigationCallbacks paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Symmetric padding; mask bit 1 leaves the horizontal, bit 2 the vertical padding at 0. */
    public static NavigationCallbacks paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical,
            int mask) {
        return Paddings.paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    /** The content padding a scaffold gives, start and end following the layout direction. */
    public static NavigationCallbacks paddingValues(Modifier modifier, PaddingSpec padding) {
        return modifier.then(new PaddingElement(padding.calculateLeftPadding(LayoutDirectionValue.Ltr),
                padding.calculateTopPadding(), padding.calculateRightPadding(LayoutDirectionValue.Ltr),
                padding.calculateBottomPadding(), true));
    }

    /** The label of an edit button. */
    public static final ComposableContent EDIT_BUTTON_LABEL =
            new ComposableContent(new ResourceLabel(ru.caldezo.clinic.R.string.customers5_edit), false, 0x45444c31);
}
