package ru.caldezo.chat.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * A graphics layer whose properties a block sets: on every draw the block is run on fresh
 * {@link LayerProperties} (so states it reads redraw the layer when they change), then the content
 * is drawn scaled about the centre, faded by the alpha, clipped to the shape when asked, over the
 * shape's elevation shadow.
 */
public final class GraphicsLayerElement extends ModifierNodeElement {
    public final Callback0 block;

    public GraphicsLayerElement(Callback0 block) {
        this.block = block;
    }

    @Override
    public ModifierNode create() {
        return new LayerNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((LayerNode) node).element = this;
        node.invalidateDraw();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GraphicsLayerElement && ((GraphicsLayerElement) other).block == block;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(block);
    }

    /** The outline of a layer shape ({@link CornerShape}; anything else is the rectangle). */
    static Path outline(Object shape, float width, float height, Density density, boolean rtl) {
        if (shape instanceof CornerShape) {
            return ((CornerShape) shape).outline(width, height, density, rtl);
        }
        Path path = new Path();
        path.addRect(0.0F, 0.0F, width, height, Path.Direction.CW);
        return path;
    }

    static final class LayerNode extends ModifierNode implements DrawModifierNode {
        GraphicsLayerElement element;

        LayerNode(GraphicsLayerElement element) {
            this.element = element;
        }

        @Override
        public void draw(DrawTarget target) {
            LayerProperties layer = new LayerProperties(target.density);
            element.block.invoke(layer);
            Canvas canvas = target.nativeCanvas;
            float w = target.width;
            float h = target.height;
            boolean rtl = layoutNode != null && layoutNode.rtl;
            int save = canvas.save();
            canvas.scale(layer.scaleX, layer.scaleY, w / 2.0F, h / 2.0F);
            Path outline = null;
            if (layer.shadowElevation > 0.0F || layer.clip) {
                outline = outline(layer.shape, w, h, target, rtl);
            }
            if (layer.shadowElevation > 0.0F && layer.alpha > 0.0F) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // The shape itself is drawn transparent; only its shadow shows.
                paint.setColor(0);
                paint.setShadowLayer(layer.shadowElevation, 0.0F, layer.shadowElevation / 2.0F,
                        Math.round(0x40 * Math.min(1.0F, layer.alpha)) << 24);
                canvas.drawPath(outline, paint);
            }
            if (layer.clip) {
                canvas.clipPath(outline);
            }
            if (layer.alpha < 1.0F) {
                canvas.saveLayerAlpha(0.0F, 0.0F, w, h, Math.round(Math.max(0.0F, layer.alpha) * 255));
            }
            target.drawContent();
            canvas.restoreToCount(save);
        }
    }
}
