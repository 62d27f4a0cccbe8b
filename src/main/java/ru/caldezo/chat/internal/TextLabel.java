package ru.caldezo.chat.internal;

/**
 * A text placed on a photo: its id, text, colour, anchor (text baseline start, in fractions of the
 * image) and scale (text size as a fraction of the shown image width).
 */
public final class TextLabel {
    public final int id;
    public final String text;
    public final long color;
    public final float x;
    public final float y;
    public final float scale;

    public TextLabel(int id, String text, long color, float x, float y, float scale) {
        this.id = id;
        this.text = text;
        this.color = color;
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    /** The Text composable under this name (some screens call it so); {@link Texts} does the work. */
    public static void render(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, Object fontFamily,
            long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Texts.Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
