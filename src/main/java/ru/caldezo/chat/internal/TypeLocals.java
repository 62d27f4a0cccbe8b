package ru.caldezo.chat.internal;

/** The composition local of the app's typography (AppTypography.LOCAL) under the name ChatUtils2 reads it by. */
public final class TypeLocals {
    public static final LocalKey LOCAL_TYPE_SCALE = AppTypography.LOCAL;

    private TypeLocals() {
    }
}
