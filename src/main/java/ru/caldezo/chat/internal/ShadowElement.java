package ru.caldezo.chat.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.Objects;

/**
 * An elevation shadow: draws a blurred shadow of the shape's outline under the content (the
 * blur and drop grow with the elevation, in dp), tinted by the spot colour, and clips the content
 * to the shape when asked.
 */
public final class ShadowElement extends ModifierNodeElement {
    /** The shadow's alpha at full colour alpha (a soft shadow, as elevation shadows are). */
    private static final float SHADOW_ALPHA = 0.25F;

    public final float elevation;
    public final CornerShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowElement(float elevation, CornerShape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public ModifierNode create() {
        return new ShadowNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((ShadowNode) node).element = this;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowElement)) {
            return false;
        }
        ShadowElement o = (ShadowElement) other;
        return Float.compare(o.elevation, elevation) == 0 && Objects.equals(o.shape, shape) && o.clip == clip
                && o.ambientColor == ambientColor && o.spotColor == spotColor;
    }

    @Override
    public int hashCode() {
        return Objects.hash(elevation, shape, clip, ambientColor, spotColor);
    }

    static final class ShadowNode extends ModifierNode implements DrawModifierNode {
        ShadowElement element;

        ShadowNode(ShadowElement element) {
            this.element = element;
        }

        @Override
        public void draw(DrawTarget target) {
            ShadowElement e = element;
            boolean rtl = layoutNode != null && layoutNode.rtl;
            Path outline = e.shape.outline(target.width, target.height, target, rtl);
            Canvas canvas = target.nativeCanvas;
            float elevationPx = target.toPx(e.elevation);
            if (elevationPx > 0.0F) {
                int spot = Colors.toArgb(e.spotColor);
                int alpha = Math.round((spot >>> 24) * SHADOW_ALPHA);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // The shape itself is drawn transparent; only its shadow shows.
                paint.setColor(0);
                paint.setShadowLayer(elevationPx, 0.0F, elevationPx / 2.0F, alpha << 24 | (spot & 0xFFFFFF));
                canvas.drawPath(outline, paint);
            }
            if (e.clip) {
                canvas.save();
                canvas.clipPath(outline);
                target.drawContent();
                canvas.restore();
            } else {
                target.drawContent();
            }
        }
    }
}
