package ru.caldezo.chat.internal;

/** The text style under the name typography entries use; a {@link TextStyle}. */
public class TextStyleSpec extends TextStyle {
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, long lineHeight) {
        super(color, fontSize, fontWeight, lineHeight);
    }
}
