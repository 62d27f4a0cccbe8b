/*
 * Forwards every argument unchanged to Texts.Text. The only change is a cast of the composer from
 * ComposeScope to Composer.
 */
package ru.caldezo.chat.internal;

/** The Text composable ({@link Texts#Text}) under the name some screens call it by. */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, ComposeScope composer, int changed, int changed1, int defaults) {
        // The cast throws ClassCastException when the scope passed is not a Composer. The default
        // bits in defaults pass through as they are.
        Texts.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, (Composer) composer, changed, changed1, defaults);
    }
}
