package ru.caldezo.chat.internal;

import android.graphics.Path;
import java.util.List;

/**
 * One command of a vector path (move, line, curve, close; absolute or relative to the current
 * point), as path builders record them; {@link #addTo} replays a list of them into an Android
 * {@link Path}. {@link VerticalTo} is the absolute vertical line; the other commands are here.
 */
public abstract class PathNode {
    /** {@code defaults}: the flag bits the compiled code passes (3: not a curve, not a quad). */
    protected PathNode(int defaults) {
    }

    /** An absolute move to (x, y). */
    public static final class MoveTo extends PathNode {
        public final float x;
        public final float y;

        public MoveTo(float x, float y) {
            super(3);
            this.x = x;
            this.y = y;
        }
    }

    /** A move by (dx, dy). */
    public static final class RelativeMoveTo extends PathNode {
        public final float dx;
        public final float dy;

        public RelativeMoveTo(float dx, float dy) {
            super(3);
            this.dx = dx;
            this.dy = dy;
        }
    }

    /** A line to (x, y). */
    public static final class LineTo extends PathNode {
        public final float x;
        public final float y;

        public LineTo(float x, float y) {
            super(3);
            this.x = x;
            this.y = y;
        }
    }

    /** A line by (dx, dy). */
    public static final class RelativeLineTo extends PathNode {
        public final float dx;
        public final float dy;

        public RelativeLineTo(float dx, float dy) {
            super(3);
            this.dx = dx;
            this.dy = dy;
        }
    }

    /** A horizontal line to x. */
    public static final class HorizontalTo extends PathNode {
        public final float x;

        public HorizontalTo(float x) {
            super(3);
            this.x = x;
        }
    }

    /** A horizontal line by dx. */
    public static final class RelativeHorizontalTo extends PathNode {
        public final float dx;

        public RelativeHorizontalTo(float dx) {
            super(3);
            this.dx = dx;
        }
    }

    /** A vertical line by dy. */
    public static final class RelativeVerticalTo extends PathNode {
        public final float dy;

        public RelativeVerticalTo(float dy) {
            super(3);
            this.dy = dy;
        }
    }

    /** A cubic curve with control points (x1, y1), (x2, y2) to (x3, y3). */
    public static final class CurveTo extends PathNode {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;
        public final float x3;
        public final float y3;

        public CurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            super(3);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
            this.x3 = x3;
            this.y3 = y3;
        }
    }

    /** A cubic curve whose points are relative to the current point. */
    public static final class RelativeCurveTo extends PathNode {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;
        public final float dx3;
        public final float dy3;

        public RelativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
            super(3);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
            this.dx3 = dx3;
            this.dy3 = dy3;
        }
    }

    /**
     * A smooth cubic curve: its first control point is the previous curve's second one reflected
     * through the current point; (x1, y1) is the second control point, (x2, y2) the end.
     */
    public static final class ReflectiveCurveTo extends PathNode {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;

        public ReflectiveCurveTo(float x1, float y1, float x2, float y2) {
            super(3);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }
    }

    /** A smooth cubic curve whose points are relative to the current point. */
    public static final class RelativeReflectiveCurveTo extends PathNode {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;

        public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
            super(3);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
        }
    }

    /** Closes the current contour. */
    public static final class Close extends PathNode {
        public static final Close INSTANCE = new Close();

        private Close() {
            super(3);
        }
    }

    /** Replays {@code nodes} into {@code path}. */
    public static void addTo(List<?> nodes, Path path) {
        float cx = 0.0F;
        float cy = 0.0F;
        float startX = 0.0F;
        float startY = 0.0F;
        // The second control point of the previous command when it was a curve, else the current point.
        float ctrlX = 0.0F;
        float ctrlY = 0.0F;
        for (Object o : nodes) {
            PathNode node = (PathNode) o;
            boolean curve = false;
            if (node instanceof MoveTo) {
                MoveTo n = (MoveTo) node;
                cx = n.x;
                cy = n.y;
                startX = cx;
                startY = cy;
                path.moveTo(cx, cy);
            } else if (node instanceof RelativeMoveTo) {
                RelativeMoveTo n = (RelativeMoveTo) node;
                cx += n.dx;
                cy += n.dy;
                startX = cx;
                startY = cy;
                path.moveTo(cx, cy);
            } else if (node instanceof LineTo) {
                LineTo n = (LineTo) node;
                cx = n.x;
                cy = n.y;
                path.lineTo(cx, cy);
            } else if (node instanceof RelativeLineTo) {
                RelativeLineTo n = (RelativeLineTo) node;
                cx += n.dx;
                cy += n.dy;
                path.lineTo(cx, cy);
            } else if (node instanceof HorizontalTo) {
                cx = ((HorizontalTo) node).x;
                path.lineTo(cx, cy);
            } else if (node instanceof RelativeHorizontalTo) {
                cx += ((RelativeHorizontalTo) node).dx;
                path.lineTo(cx, cy);
            } else if (node instanceof VerticalTo) {
                cy = ((VerticalTo) node).y;
                path.lineTo(cx, cy);
            } else if (node instanceof RelativeVerticalTo) {
                cy += ((RelativeVerticalTo) node).dy;
                path.lineTo(cx, cy);
            } else if (node instanceof CurveTo) {
                CurveTo n = (CurveTo) node;
                path.cubicTo(n.x1, n.y1, n.x2, n.y2, n.x3, n.y3);
                ctrlX = n.x2;
                ctrlY = n.y2;
                cx = n.x3;
                cy = n.y3;
                curve = true;
            } else if (node instanceof RelativeCurveTo) {
                RelativeCurveTo n = (RelativeCurveTo) node;
                path.cubicTo(cx + n.dx1, cy + n.dy1, cx + n.dx2, cy + n.dy2, cx + n.dx3, cy + n.dy3);
                ctrlX = cx + n.dx2;
                ctrlY = cy + n.dy2;
                cx += n.dx3;
                cy += n.dy3;
                curve = true;
            } else if (node instanceof ReflectiveCurveTo) {
                ReflectiveCurveTo n = (ReflectiveCurveTo) node;
                path.cubicTo(2 * cx - ctrlX, 2 * cy - ctrlY, n.x1, n.y1, n.x2, n.y2);
                ctrlX = n.x1;
                ctrlY = n.y1;
                cx = n.x2;
                cy = n.y2;
                curve = true;
            } else if (node instanceof RelativeReflectiveCurveTo) {
                RelativeReflectiveCurveTo n = (RelativeReflectiveCurveTo) node;
                path.cubicTo(2 * cx - ctrlX, 2 * cy - ctrlY, cx + n.dx1, cy + n.dy1, cx + n.dx2, cy + n.dy2);
                ctrlX = cx + n.dx1;
                ctrlY = cy + n.dy1;
                cx += n.dx2;
                cy += n.dy2;
                curve = true;
            } else if (node instanceof Close) {
                path.close();
                cx = startX;
                cy = startY;
            } else {
                throw new IllegalArgumentException("Unknown path command " + node);
            }
            if (!curve) {
                ctrlX = cx;
                ctrlY = cy;
            }
        }
    }
}
