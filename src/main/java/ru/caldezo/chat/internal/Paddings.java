package ru.caldezo.chat.internal;

/** Padding modifiers in dp, and Canvas (LayoutUtils draws it). */
public final class Paddings {
    private Paddings() {
    }

    /** Padding per edge; mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0 (Kotlin defaults). */
    public static NavigationCallbacks paddingEdges(Modifier modifier, float start, float top, float end,
            float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom, true));
    }

    /** The same padding on every edge. */
    public static NavigationCallbacks paddingAll(Modifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all, true));
    }

    /** Horizontal padding on start and end, vertical on top and bottom. */
    public static NavigationCallbacks paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return LayoutUtils.padding(modifier, horizontal, vertical, 0);
    }

    public static void Canvas(Modifier modifier, Callback1 onDraw, Composer composer, int changed) {
        LayoutUtils.Canvas(modifier, onDraw, composer, changed);
    }

    // More names some screens call.

    public static NavigationCallbacks all(Modifier modifier, float all) {
        return paddingAll(modifier, all);
    }

    public static NavigationCallbacks each(Modifier modifier, float start, float top, float end, float bottom) {
        return paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static NavigationCallbacks paddingEach(Modifier modifier, float start, float top, float end, float bottom) {
        return paddingEdges(modifier, start, top, end, bottom, 0);
    }

    public static NavigationCallbacks padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static NavigationCallbacks sides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return paddingEdges(modifier, start, top, end, bottom, mask);
    }

    public static NavigationCallbacks symmetric(Modifier modifier, float horizontal, float vertical) {
        return paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Symmetric padding; mask bit 1 leaves the horizontal, bit 2 the vertical padding at 0. */
    public static NavigationCallbacks symmetricDefault(Modifier modifier, float horizontal, float vertical, int mask) {
        return paddingSymmetric(modifier, (mask & 1) != 0 ? 0.0F : horizontal, (mask & 2) != 0 ? 0.0F : vertical);
    }

    public static NavigationCallbacks symmetricDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return symmetricDefault(modifier, horizontal, vertical, mask);
    }

    /** Padding values (PaddingValues(start, top, end, bottom)); mask bits 1, 2, 4, 8 leave an edge at 0. */
    public static Padding paddingValues(float start, float top, float end, float bottom, int mask) {
        return new Padding((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top, (mask & 4) != 0 ? 0.0F : end,
                (mask & 8) != 0 ? 0.0F : bottom);
    }
}
