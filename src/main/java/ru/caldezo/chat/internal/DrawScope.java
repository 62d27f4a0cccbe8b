package ru.caldezo.chat.internal;

import android.graphics.Paint;

/**
 * Where a draw block draws: a DrawCanvas of a given size (packed floats, width in the high 32
 * bits). The static helpers take the Kotlin default-argument mask (bits of the arguments left to
 * their defaults: full alpha, fill, butt cap).
 */
public class DrawScope {
    /** The canvas a DrawScope draws on. */
    public static final class DrawContext {
        private final DrawCanvas canvas;

        public DrawContext(DrawCanvas canvas) {
            this.canvas = canvas;
        }

        public DrawCanvas getCanvas() {
            return this.canvas;
        }
    }

    private final DrawContext drawContext;
    private final long size;

    public DrawScope(DrawCanvas canvas, long size) {
        this.drawContext = new DrawContext(canvas);
        this.size = size;
    }

    public DrawContext getDrawContext() {
        return this.drawContext;
    }

    public long getSize() {
        return this.size;
    }

    private static PaintHolder paint(long color, float alpha, StrokeStyle style) {
        PaintHolder paint = new PaintHolder().color(color);
        if (alpha < 1.0f) {
            paint.nativePaint.setAlpha(Math.round(paint.nativePaint.getAlpha() * alpha));
        }
        if (style != null) {
            paint.stroke(style.width);
            paint.nativePaint.setStrokeMiter(style.miter);
            paint.nativePaint.setStrokeCap(style.cap == 1 ? Paint.Cap.ROUND : style.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.nativePaint.setStrokeJoin(style.join == 1 ? Paint.Join.ROUND : style.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        }
        return paint;
    }

    /** Draws the src region of image into the dst region (mask bit 5: full alpha). */
    public static void drawImage(DrawScope scope, Brush image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, Object style, int blendMode, int mask) {
        PaintHolder paint = new PaintHolder();
        float a = (mask & 32) != 0 ? 1.0f : alpha;
        paint.nativePaint.setAlpha(Math.round(255 * Math.max(0.0f, Math.min(1.0f, a))));
        scope.drawContext.canvas.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, paint);
    }

    /** A line from start to end (mask bit 4: butt cap). */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        PaintHolder paint = paint(color, 1.0f, null).stroke(strokeWidth);
        int c = (mask & 16) != 0 ? 0 : cap;
        paint.nativePaint.setStrokeCap(c == 1 ? Paint.Cap.ROUND : c == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        scope.drawContext.canvas.drawLine(start, end, paint);
    }

    /** A rectangle at topLeft of size, filled or outlined by style (mask bit 3: full alpha, bit 4: fill). */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, StrokeStyle style, int blendMode, int mask) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 0xFFFFFFFFL));
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
        PaintHolder paint = paint(color, (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style);
        scope.drawContext.canvas.drawRect(left, top, left + width, top + height, paint);
    }

    /** A filled circle (style null) of radius around center. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, StrokeStyle style, int blendMode, int mask) {
        scope.drawContext.canvas.drawCircle(radius, center, paint(color, 1.0f, (mask & 16) != 0 ? null : style));
    }

    /** The width of the area drawn into (or laid out in), in px. */
    public float width() {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
