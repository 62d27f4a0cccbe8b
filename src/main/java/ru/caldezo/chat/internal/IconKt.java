package ru.caldezo.chat.internal;

import android.graphics.Canvas;

/**
 * Icon: a box that shows a vector icon at its default size (dp) unless the modifier sizes it,
 * painted in the tint colour. Bits of {@code defaults} mark the modifier (4: none) and the tint
 * (8: the icon's own colours) as left at their defaults.
 */
public final class IconKt {
    private IconKt() {
    }

    public static void Icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Modifier m = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        long t = (defaults & 8) != 0 ? Color2.Unspecified : tint;
        Density density = (Density) composer.consume(CompositionLocals.localDensity);
        ImageKt.Image(new VectorIconPainter(icon, density, t), contentDescription, m, Alignments.Center, ContentScales.Fit,
                1.0F, null, composer, 0, 0);
    }

    /** Paints a vector icon: its intrinsic size is its default size in px. */
    static final class VectorIconPainter extends Painter {
        private final VectorIcon icon;
        private final Density density;
        private final long tint;

        VectorIconPainter(VectorIcon icon, Density density, long tint) {
            this.icon = icon;
            this.density = density;
            this.tint = tint;
        }

        @Override
        public long getIntrinsicSize() {
            return PackedInts.packFloats(density.toPx(icon.defaultWidth), density.toPx(icon.defaultHeight));
        }

        @Override
        public void draw(DrawTarget target, float width, float height, float alpha) {
            Canvas canvas = target.nativeCanvas;
            icon.draw(canvas, width, height, tint, alpha);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof VectorIconPainter)) {
                return false;
            }
            VectorIconPainter o = (VectorIconPainter) other;
            return o.icon == icon && o.tint == tint && o.density.getDensity() == density.getDensity();
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(icon) * 31 + Long.hashCode(tint);
        }
    }
}
