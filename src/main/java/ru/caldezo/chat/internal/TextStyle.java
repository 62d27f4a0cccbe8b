package ru.caldezo.chat.internal;

/**
 * A text style: colour (packed; 0 or 16 unspecified), font size and line height (packed text
 * units; 0 unspecified) and font weight (null unspecified). The text composables take what a call
 * leaves unspecified from it.
 */
public class TextStyle {
    public static final TextStyle DEFAULT = new TextStyle(0L, 0L, null, 0L);

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, FontWeight fontWeight, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle o = (TextStyle) other;
        return o.color == color && o.fontSize == fontSize && java.util.Objects.equals(o.fontWeight, fontWeight) && o.lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, lineHeight);
    }
}
