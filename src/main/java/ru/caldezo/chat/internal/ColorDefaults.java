package ru.caldezo.chat.internal;

/** Colours some screens take by these names: the app's accent, and the current theme's error colour. */
public final class ColorDefaults {
    public static final long ACCENT = AppColors.ACCENT;

    private ColorDefaults() {
    }

    public static long Error(Object composer) {
        return ((AppColors) ((Composer) composer).consume(ColorLocals.LOCAL_COLORS)).error;
    }
}
