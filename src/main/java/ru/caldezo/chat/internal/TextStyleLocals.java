package ru.caldezo.chat.internal;

/** The composition local of the app's typography ({@link AppTypography#LOCAL}) under the name some screens use. */
public final class TextStyleLocals {
    public static final LocalKey local = AppTypography.LOCAL;

    private TextStyleLocals() {
    }
}
