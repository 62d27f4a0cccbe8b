/*
 * Holds a density and a font scale, and delegates sp conversions to a FontScaleConverter, with
 * value equality over all three fields.
 */
package ru.caldezo.chat.internal;

public final class DensityWithConverter implements Density {
    public final float density;
    public final float fontScale;
    public final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        boolean b;
        if (this != other) {
            if (other instanceof DensityWithConverter) {
                DensityWithConverter other0 = (DensityWithConverter) other;
                // Float.compare is used instead of ==, so two NaN values count as equal while 0.0
                // and -0.0 do not; hashCode uses the same fields.
                if (Float.compare(this.density, other0.density) == 0 &&
                        Float.compare(this.fontScale, other0.fontScale) == 0 &&
                        this.converter.equals(other0.converter)) {
                    b = true;
                } else {
                    b = false;
                }
            } else {
                b = false;
            }
        } else {
            b = true;
        }
        return b;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final int hashCode() {
        return this.converter.hashCode() +
                HashCodeHelper.mixHash(
                        this.fontScale,
                        Float.hashCode(this.density) * 31,
                        31);
    }

    @Override
    public final long toSp(float px) {
        // Converts with convertDpToSp and packs the result with the same unit-type constant that
        // toPx accepts as Sp.
        return TextUnits.pack(this.converter.convertDpToSp(px), 4294967296L);
    }

    @Override
    public final float toPx(long sp) {
        float Px;
        // Only values tagged with the Sp unit type are converted; any other type goes to
        // throwIllegalState.
        if (TextUnitTypes.isEqual(TextUnitValues.type(sp), 4294967296L)) {
            Px = this.converter.convertSpToDp(TextUnitValues.value(sp));
        } else {
            IllegalStateUtils.throwIllegalState("Only Sp can convert to Px");
            Px = 0.0F;
        }
        return Px;
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }
}
