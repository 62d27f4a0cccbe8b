package ru.caldezo.chat.internal;

/** Screen density: dp and sp to px. */
public interface Density {
    float getDensity();

    default float getFontScale() {
        return 1.0F;
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Constraints.INFINITY : Math.round(px);
    }

    default float spToPx(float sp) {
        return sp * getDensity() * getFontScale();
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    /** A fixed density. */
    static Density of(float density, float fontScale) {
        return new Density() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }
}
