package ru.caldezo.chat.internal;

/** The app's {@link Typography} under the name some screens read it as, with its entries also as methods. */
public class TypeScale extends TypographyHolder {
    public TextStyleSpec captionStyle() {
        return captionStyle;
    }

    public TextStyleSpec subtitleStyle() {
        return subtitleStyle;
    }
}
