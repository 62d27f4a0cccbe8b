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

    /** The sp text unit (packed, see {@link TextUnits}) of {@code dp}: dp divided by the font scale. */
    default long toSp(float dp) {
        return TextUnits.pack(dp / getFontScale(), TextUnits.SP);
    }

    /** The dp of an sp text unit (packed): its value times the font scale; other units are refused. */
    default float toPx(long sp) {
        if (TextUnits.type(sp) != TextUnits.SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return TextUnits.value(sp) * getFontScale();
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
