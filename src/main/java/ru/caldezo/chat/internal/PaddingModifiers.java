package ru.caldezo.chat.internal;

/** Padding modifiers in dp under the names many screens call ({@link Paddings} does the work). */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** The same padding on every edge. */
    public static NavigationCallbacks padding(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    public static NavigationCallbacks paddingAll(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    /** Horizontal padding on start and end, vertical on top and bottom. */
    public static NavigationCallbacks padding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static NavigationCallbacks paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static NavigationCallbacks paddingHV(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    public static NavigationCallbacks symmetricPadding(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Symmetric padding; mask bit 1 leaves the horizontal, bit 2 the vertical padding at 0. */
    public static NavigationCallbacks paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static NavigationCallbacks symmetricPaddingDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Padding per edge; mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    public static NavigationCallbacks paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static NavigationCallbacks paddingCustom(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static NavigationCallbacks paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** The content padding a scaffold gives ({@link Padding#paddingValues}). */
    public static NavigationCallbacks withPadding(Modifier modifier, PaddingSpec padding) {
        return Padding.paddingValues(modifier, padding);
    }
}
