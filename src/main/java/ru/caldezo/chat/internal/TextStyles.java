package ru.caldezo.chat.internal;

/**
 * The app's {@link Typography} under the name some screens read it as. {@link #local} is the
 * local some screens read the theme (its colours and title styles, {@link ThemeColors}) from.
 */
public class TextStyles extends TypeScale {
    public static final ProvidableLocal local = ColorSchemes.local;
}
