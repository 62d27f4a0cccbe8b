package ru.caldezo.chat.internal;

/** Small layout pieces of the printer and status screens: a spacer ({@link Spacers} does the work). */
public final class LayoutPrimitives {
    private LayoutPrimitives() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.Spacer(composer, modifier);
    }

    /**
     * A form's image preview: the picture at url scaled by contentScale in the modifier's box
     * ({@link ImageKit#AsyncImage} decodes it and keeps it per url; cacheKey names the same picture).
     */
    public static void previewImage(String url, String cacheKey, Modifier modifier, ContentScales.ContentScale contentScale,
            Composer composer, int changed) {
        ImageKit.AsyncImage(url, null, null, modifier, contentScale, composer, changed, 0, 0);
    }
}
