package ru.caldezo.chat.internal;

/**
 * Image: a box that shows painter. Bits of defaults mark the alignment (8: centre), the alpha
 * (32: 1) and the colour filter (64: none) as left at their defaults.
 */
public final class ImageKt {
    private ImageKt() {
    }

    public static void Image(Painter painter, String contentDescription, Modifier modifier, BoxAlignment alignment,
            ContentScales.ContentScale contentScale, float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        BoxAlignment a = (defaults & 8) != 0 || alignment == null ? Alignments.Center : alignment;
        float opacity = (defaults & 32) != 0 ? 1.0F : alpha;
        BoxKt.Box(modifier.then(new PainterElement(painter, a, contentScale, opacity)), composer, 0);
    }
}
