package ru.caldezo.chat.internal;

/** The app's {@link Typography} under the name some screens read it as. */
public class TypographySet extends Typography {
}
