/*
 * Records a vector path as a list of PathNode commands. Each builder method appends exactly one
 * node to nodes and returns this, so calls chain. The alias methods forward to a canonical method
 * and add nothing of their own. Nodes keep call order, and PathNode.addTo later replays them in
 * that order into an Android Path.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;

/**
 * Records the commands of a vector path ({@link PathNode}s, in {@link #nodes}) under every name
 * the icon code calls them by; absolute commands end in "To", relative ones in "Relative" or "By".
 */
public class PathBuilder {
    /**
     * Public and mutable. Order matters because relative and reflective commands are resolved
     * against the node before them during replay.
     */
    public final ArrayList<PathNode> nodes = new ArrayList<>();

    /** {@code kind}: the number the compiled code constructs a path builder with (2). */
    public PathBuilder(int kind) {
    }

    /**
     * Single append point for every command; it returns this so callers can chain.
     */
    private PathBuilder add(PathNode node) {
        nodes.add(node);
        return this;
    }

    public PathBuilder close() {
        // All closes share the single Close instance; it carries no data, so sharing is harmless.
        return add(PathNode.Close.INSTANCE);
    }

    public PathBuilder moveTo(float x, float y) {
        return add(new PathNode.MoveTo(x, y));
    }

    public PathBuilder moveToRelative(float dx, float dy) {
        return add(new PathNode.RelativeMoveTo(dx, dy));
    }

    public PathBuilder lineTo(float x, float y) {
        return add(new PathNode.LineTo(x, y));
    }

    public PathBuilder lineToRelative(float dx, float dy) {
        return add(new PathNode.RelativeLineTo(dx, dy));
    }

    /**
     * This and the other By/Relative alias methods only delegate, so each call still adds one
     * node.
     */
    public PathBuilder lineBy(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public PathBuilder horizontalLineTo(float x) {
        return add(new PathNode.HorizontalTo(x));
    }

    public PathBuilder horizontalTo(float x) {
        return horizontalLineTo(x);
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        return add(new PathNode.RelativeHorizontalTo(dx));
    }

    public PathBuilder horizontalLineRelative(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder horizontalBy(float dx) {
        return horizontalLineToRelative(dx);
    }

    public PathBuilder verticalLineTo(float y) {
        // Uses the top-level VerticalTo class rather than a class nested in PathNode; addTo tests
        // for that class.
        return add(new VerticalTo(y));
    }

    public PathBuilder verticalTo(float y) {
        return verticalLineTo(y);
    }

    public PathBuilder verticalLineToRelative(float dy) {
        return add(new PathNode.RelativeVerticalTo(dy));
    }

    public PathBuilder verticalLineRelative(float dy) {
        return verticalLineToRelative(dy);
    }

    public PathBuilder verticalBy(float dy) {
        return verticalLineToRelative(dy);
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return add(new PathNode.CurveTo(x1, y1, x2, y2, x3, y3));
    }

    /**
     * Offsets are added to the current point at replay, all three relative to the same start. At
     * (5, 5), dx3 = 2 and dy3 = 0 end the curve at (7, 5).
     */
    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return add(new PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public PathBuilder curveRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public PathBuilder curveBy(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * The first control point is derived at replay: the previous curve's second control point
     * mirrored through the current point. At current point (10, 10) with previous control (8, 6),
     * it becomes (12, 14). After a non-curve command it is the current point itself.
     */
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return add(new PathNode.ReflectiveCurveTo(x1, y1, x2, y2));
    }

    public PathBuilder smoothCurveTo(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return add(new PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2));
    }

    public PathBuilder smoothCurveRelative(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public PathBuilder smoothCurveBy(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }
}
