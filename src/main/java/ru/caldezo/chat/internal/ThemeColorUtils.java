package ru.caldezo.chat.internal;

/** Colours of the current theme under the name some screens read them by; see {@link AppColors}. */
public final class ThemeColorUtils {
    private ThemeColorUtils() {
    }

    /** The content (icon and text) colour of the current theme. */
    public static long current(Composer composer) {
        return AppColors.current(composer);
    }
}
