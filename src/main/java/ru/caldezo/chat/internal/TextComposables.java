/*
 * Exposes Texts' Text composable through a render entry point that forwards every argument
 * unchanged and in the same order.
 */
package ru.caldezo.chat.internal;

/** The Text composable under another name; {@link Texts} does the work. */
public final class TextComposables extends Texts {
    private TextComposables() {
    }

    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The changed, changed1 and defaults ints pass through as given, and render adds no
        // defaults or checks of its own.
        Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
