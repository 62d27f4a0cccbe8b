package ru.caldezo.chat.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A vector icon (an image vector): its default size in dp, the viewport its path coordinates are
 * in, and its filled paths. {@link #draw} draws it scaled to a size, optionally tinted.
 */
public class VectorIcon {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final List<VectorPath> paths;

    /** One filled path: its commands, fill type (0 non-zero, 1 even-odd) and fill brush. */
    public static final class VectorPath {
        public final List<PathNode> nodes;
        public final int fillType;
        public final Brush2 fill;
        private Path path;

        public VectorPath(List<PathNode> nodes, int fillType, Brush2 fill) {
            this.nodes = nodes;
            this.fillType = fillType;
            this.fill = fill;
        }

        /** The Android path of the commands (made once). */
        public Path toPath() {
            if (path == null) {
                Path p = new Path();
                PathNode.addTo(nodes, p);
                p.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                path = p;
            }
            return path;
        }
    }

    public VectorIcon(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, List<VectorPath> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.paths = Collections.unmodifiableList(new ArrayList<>(paths));
    }

    /**
     * Draws the paths into {@code width} x {@code height} px of {@code canvas} (at its origin):
     * with {@code tint} (a packed colour; unspecified: none, then the icon's own tint if it has
     * one) every path is painted in the tint colour, otherwise with its fill; {@code alpha}
     * multiplies either.
     */
    public void draw(Canvas canvas, float width, float height, long tint, float alpha) {
        long effectiveTint = isSpecified(tint) ? tint : tintColor;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        int save = canvas.save();
        canvas.scale(width / viewportWidth, height / viewportHeight);
        long viewport = PackedInts.packFloats(viewportWidth, viewportHeight);
        for (VectorPath p : paths) {
            if (isSpecified(effectiveTint)) {
                paint.setShader(null);
                paint.setColor(Colors.toArgb(effectiveTint));
                paint.setAlpha(Math.round(paint.getAlpha() * alpha));
            } else if (p.fill != null) {
                p.fill.applyTo(viewport, paint, alpha);
            } else {
                continue;
            }
            canvas.drawPath(p.toPath(), paint);
        }
        canvas.restoreToCount(save);
    }

    private static boolean isSpecified(long color) {
        return color != Color2.Unspecified;
    }

    @Override
    public String toString() {
        return "VectorIcon(" + name + ", " + paths.size() + " paths)";
    }
}
