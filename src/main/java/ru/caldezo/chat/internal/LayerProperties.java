package ru.caldezo.chat.internal;

/**
 * The properties a graphics-layer block sets for the layer it configures (alpha, scale, shadow
 * elevation, shape, clip), with the density of the node the layer draws.
 */
public class LayerProperties {
    public final Density density;
    public float alpha = 1.0F;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public float shadowElevation;
    public Object shape = LayerShapes.DEFAULT;
    public boolean clip;

    public LayerProperties(Density density) {
        this.density = density;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /** Elevation in px of the shadow drawn under the layer's shape. */
    public void setShadowElevation(float elevation) {
        this.shadowElevation = elevation;
    }

    public void setShape(Object shape) {
        this.shape = shape;
    }

    /** Whether the content is clipped to the layer's shape. */
    public void setClip(boolean clip) {
        this.clip = clip;
    }
}
