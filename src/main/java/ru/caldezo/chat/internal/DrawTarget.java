package ru.caldezo.chat.internal;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * The draw scope a node draws in: the size of the bounds being drawn, the density, the toolkit
 * canvas ({@link DrawCanvas}) and its Android canvas, and {@link #drawContent} to draw what the
 * current draw node wraps.
 */
public final class DrawTarget implements Density {
    public final DrawCanvas canvas;
    public final Canvas nativeCanvas;
    public final Density density;
    public int width;
    public int height;
    private Runnable content;
    private final PaintHolder paint = new PaintHolder();

    public DrawTarget(DrawCanvas canvas, Canvas nativeCanvas, Density density) {
        this.canvas = canvas;
        this.nativeCanvas = nativeCanvas;
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    /** Size as packed floats. */
    public long getSize() {
        return PackedInts.packFloats(width, height);
    }

    /** Draws what the current draw node wraps. */
    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    /** Enters a draw node over a {@code width} x {@code height} area; returns what {@link #exit} restores. */
    public Runnable enter(int width, int height, Runnable content) {
        Runnable previous = this.content;
        Runnable restoreSize = new SizeRestore(this.width, this.height, previous);
        this.width = width;
        this.height = height;
        this.content = content;
        return restoreSize;
    }

    public void exit(Runnable previous) {
        previous.run();
    }

    private final class SizeRestore implements Runnable {
        private final int w;
        private final int h;
        private final Runnable content;

        SizeRestore(int w, int h, Runnable content) {
            this.w = w;
            this.h = h;
            this.content = content;
        }

        @Override
        public void run() {
            width = w;
            height = h;
            DrawTarget.this.content = content;
        }
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void clipRect(float left, float top, float right, float bottom) {
        canvas.clipRect(left, top, right, bottom, 1);
    }

    /** Fills the whole area with {@code brush}. */
    public void drawRect(Brush2 brush, float alpha) {
        brush.applyTo(getSize(), paint.nativePaint, alpha);
        paint.nativePaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, width, height, paint);
    }

    /** Fills the whole area with {@code color}. */
    public void drawRect(long color) {
        canvas.drawRect(0, 0, width, height, paint.color(color));
    }

    public void drawRoundRect(Brush2 brush, float radius, float alpha) {
        brush.applyTo(getSize(), paint.nativePaint, alpha);
        paint.nativePaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
    }

    public void drawPath(PathHolder path, Brush2 brush, float alpha, float strokeWidth) {
        brush.applyTo(getSize(), paint.nativePaint, alpha);
        if (strokeWidth > 0) {
            paint.stroke(strokeWidth);
        } else {
            paint.nativePaint.setStyle(Paint.Style.FILL);
        }
        canvas.drawPath(path, paint);
    }

    public void clipPath(PathHolder path) {
        canvas.clipPath(path);
    }
}
