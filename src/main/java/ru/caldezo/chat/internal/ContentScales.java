package ru.caldezo.chat.internal;

/**
 * How Image scales its painter into its bounds. Fit: the whole painter shows, uniformly scaled to
 * the largest size that fits.
 */
public final class ContentScales {
    public static final ContentScale Fit = new ContentScale();

    private ContentScales() {
    }

    /** A content scale: the factor for a source size (packed floats) in a destination size. */
    public static final class ContentScale {
        public float scaleFactor(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
            if (srcWidth <= 0.0F || srcHeight <= 0.0F) {
                return 1.0F;
            }
            return Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
        }
    }
}
