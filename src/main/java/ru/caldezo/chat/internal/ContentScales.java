package ru.caldezo.chat.internal;

/**
 * How Image scales its painter into its bounds. Fit: the whole painter shows, uniformly scaled to
 * the largest size that fits.
 */
public final class ContentScales {
    public static final ContentScale Fit = new ContentScale();
    /** Crop: uniformly scaled to the smallest size that covers the bounds (the overflow is cut by a clip). */
    public static final ContentScale CROP = new ContentScale(true);

    private ContentScales() {
    }

    /** A content scale: the factor for a source size (packed floats) in a destination size. */
    public static final class ContentScale {
        private final boolean cover;

        public ContentScale() {
            this(false);
        }

        ContentScale(boolean cover) {
            this.cover = cover;
        }

        public float scaleFactor(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
            if (srcWidth <= 0.0F || srcHeight <= 0.0F) {
                return 1.0F;
            }
            return cover ? Math.max(dstWidth / srcWidth, dstHeight / srcHeight)
                    : Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
        }
    }

    /** {@link #CROP} and {@link #Fit} under the names some screens use. */
    public static final ContentScale crop = CROP;
    public static final ContentScale fit = Fit;
}
