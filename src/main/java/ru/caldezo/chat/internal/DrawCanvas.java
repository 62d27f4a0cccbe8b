/*
 * The drawing commands the toolkit's draw code issues. Each long position or size is two floats
 * packed into one long, with the first value in the high 32 bits, the way DrawScope unpacks
 * topLeft and size. save and restore are exposed in pairs through DrawTarget.
 */
package ru.caldezo.chat.internal;

/** The drawing commands the UI toolkit draws with; the canvas draw scope forwards them to Android. */
public interface DrawCanvas {
    void scale(float sx, float sy);

    void drawImage(Brush image, PaintHolder paint);

    void rotate(float degrees);

    void saveLayer(Box bounds, PaintHolder paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, PaintHolder paint);

    void save();

    void disableDepthOrdering();

    void concat(float[] matrix);

    void drawCircle(float radius, long center, PaintHolder paint);

    /**
     * Copies the source region of the image into the destination region. DrawScope.drawImage
     * passes its four packed values through unchanged.
     */
    void drawImageRect(Brush image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintHolder paint);

    void drawPath(PathHolder path, PaintHolder paint);

    void drawRect(float left, float top, float right, float bottom, PaintHolder paint);

    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void translate(float dx, float dy);

    void restore();

    void drawLine(long p1, long p2, PaintHolder paint);

    /**
     * DrawTarget.drawRoundRect passes the same radius for both corners' x and y.
     */
    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint);

    void clipPath(PathHolder path);

    void enableDepthOrdering();
}
