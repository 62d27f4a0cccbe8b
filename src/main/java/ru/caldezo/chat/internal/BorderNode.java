package ru.caldezo.chat.internal;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * The node of a border modifier: draws the content, then a stroke {@code width} dp wide with
 * {@code brush} along the inside of the node's outline in {@code shape} (a {@link CornerShape}
 * gives rounded corners, any other shape the rectangle). The outline is kept until the size or
 * the shape changes.
 */
public final class BorderNode extends ModifierNode implements DrawModifierNode {
    public float width;
    public Brush2 brush;
    public ScreenFactory shape;
    private Path outline;
    private float outlineWidth;
    private float outlineHeight;
    private float outlineStroke;

    public BorderNode(float width, Brush2 brush, ScreenFactory shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    /** Drops the kept outline (the shape changed). */
    void invalidateOutline() {
        outline = null;
    }

    @Override
    public void draw(DrawTarget target) {
        target.drawContent();
        float stroke = Math.min(width * target.getDensity(), Math.min(target.width, target.height) / 2.0F);
        if (stroke <= 0.0F || brush == null) {
            return;
        }
        float w = target.width;
        float h = target.height;
        if (outline == null || outlineWidth != w || outlineHeight != h || outlineStroke != stroke) {
            // The stroke is centred on the path: inset it by half the stroke so it stays inside the bounds.
            Path path = GraphicsLayerElement.outline(shape, w - stroke, h - stroke, target, layoutNode != null && layoutNode.rtl);
            path.offset(stroke / 2.0F, stroke / 2.0F);
            outline = path;
            outlineWidth = w;
            outlineHeight = h;
            outlineStroke = stroke;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(target.getSize(), paint, 1.0F);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        target.nativeCanvas.drawPath(outline, paint);
    }
}
