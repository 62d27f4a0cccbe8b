package ru.caldezo.chat.internal;

/** The composition local of the app's typography ({@link AppTypography#LOCAL}) under the names some screens use. */
public final class TypeScaleLocal {
    public static final LocalKey LOCAL = AppTypography.LOCAL;
    public static final LocalKey key = LOCAL;

    private TypeScaleLocal() {
    }
}
