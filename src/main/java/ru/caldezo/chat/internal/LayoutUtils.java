package ru.caldezo.chat.internal;

/**
 * Layout helpers: padding in dp (the mask's bits mark the sides left at 0: 1 horizontal, 2
 * vertical) and Canvas, an empty box that onDraw draws into.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    public static NavigationCallbacks padding(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0F : horizontal;
        float v = (mask & 2) != 0 ? 0.0F : vertical;
        return modifier.then(new PaddingElement(h, v, h, v, true));
    }

    public static void Canvas(Modifier modifier, Callback1 onDraw, Composer composer, int changed) {
        BoxKt.Box(modifier.then(new DrawBehindElement(onDraw)), composer, 0);
    }
}
