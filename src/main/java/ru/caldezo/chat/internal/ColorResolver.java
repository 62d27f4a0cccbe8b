package ru.caldezo.chat.internal;

/**
 * The tint of small secondary glyphs (such as the remove mark on a tag): the current theme's
 * secondary text colour.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static long resolve(Composer composer) {
        return AppColors.secondaryText(composer);
    }
}
