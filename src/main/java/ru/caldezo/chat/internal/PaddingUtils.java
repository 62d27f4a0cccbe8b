package ru.caldezo.chat.internal;

/** padding(horizontal, vertical) on a modifier ({@link LayoutUtils#padding}) under the name some screens use. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static NavigationCallbacks padding(Modifier modifier, float horizontal, float vertical) {
        return LayoutUtils.padding(modifier, horizontal, vertical, 0);
    }

    /** The same padding on every edge. */
    public static NavigationCallbacks padding(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    public static NavigationCallbacks padAll(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    /** Padding per edge; mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    public static NavigationCallbacks padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static NavigationCallbacks padSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** Symmetric padding; mask bit 1 leaves the horizontal, bit 2 the vertical padding at 0. */
    public static NavigationCallbacks padSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }
}
