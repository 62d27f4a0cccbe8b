/*
 * Draws one frame of an image markup overlay into a DrawScope: a bitmap region, pen strokes, text
 * labels and, in Crop mode, the crop shading, grid, frame and handles. All inputs are fixed at
 * construction except timeState and selectionState, which invoke reads on every call, so each
 * redraw uses their current values. The active bounds are used as fractions of the bitmap size,
 * and invoke maps them into canvas pixels together with the screen rect returned by
 * computeImageRect. Every later layer is positioned from that same pair of rectangles. Layers are
 * painted in the order image, strokes, labels, crop overlay, so later ones sit on top.
 */
package ru.caldezo.chat.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MarkupDrawer implements SuspendFunction {
    public final Bitmap bitmap;
    public final Brush brush;
    /**
     * Holds an optional Stroke that is drawn after every stroke in the list, so it appears above
     * them; a null value adds nothing.
     */
    public final MutableState selectionState;
    /**
     * Id of the label that gets a rounded frame; it is only checked when mode is Text, and null
     * means no label is framed.
     */
    public final Integer highlightId;
    public final Density density;
    public final OverlayMode mode;
    /**
     * Stroke objects whose consecutive points are joined by line segments.
     */
    public final List strokes;
    /**
     * Its value is read as a PackedSize and passed to computeImageRect on each invoke, so the
     * image placement follows the current value.
     */
    public final MutableState timeState;
    public final Bounds innerRect;
    public final Bounds outerRect;
    /**
     * TextLabel objects drawn through the platform Canvas beneath the draw scope.
     */
    public final List labels;

    public MarkupDrawer(OverlayMode mode, Bounds innerRect, Bounds outerRect, Bitmap bitmap, Brush brush,
                        List strokes, Density density, MutableState timeState, MutableState selectionState,
                        List labels, Integer highlightId) {
        this.mode = mode;
        this.innerRect = innerRect;
        this.outerRect = outerRect;
        this.bitmap = bitmap;
        this.brush = brush;
        this.strokes = strokes;
        this.density = density;
        this.timeState = timeState;
        this.selectionState = selectionState;
        this.labels = labels;
        this.highlightId = highlightId;
    }

    /**
     * Receives the DrawScope as its only argument and returns Unit after painting. Nothing is
     * cached between calls, so the Paint objects and packed coordinates are rebuilt on every
     * frame.
     */
    @Override
    public final Object invoke(Object p1) {
        DrawScope drawScope = (DrawScope) p1;
        // Fails with NullPointerException before anything is drawn if the scope is null.
        drawScope.getClass();

        // In Crop mode the content is laid out against innerRect and every other mode uses
        // outerRect; this one choice governs the image region, stroke clipping and label placement
        // below.
        Bounds activeRect = mode == OverlayMode.Crop
                ? innerRect
                : outerRect;
        Box textScreenRect = DatabaseKt.computeImageRect(
                ((PackedSize) timeState.getValue())
                        .packedValue,
                bitmap.getWidth(),
                bitmap.getHeight(),
                activeRect
        );

        float left = activeRect.left; // Начало прямоугольника активной области по оси X
        float top = activeRect.top; // Начало прямоугольника по оси Y
        float right = activeRect.right; // Конец прямоугольника активной области по оси X
        float bottom = activeRect.bottom; // Конец прямоугольника по оси Y
        float l = textScreenRect.left; // Левая граница экранной проекции
        float r = textScreenRect.top; // Верхняя граница экранной проекции
        float b = textScreenRect.right; // Правая граница экранной проекции
        float t = textScreenRect.bottom; // Нижняя граница экранной проекции
        // A ZERO screen rect leaves no placement to draw into, so the bitmap is skipped while
        // strokes and labels are still processed.
        if (!textScreenRect.equals(Box.ZERO)) {
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // The fractional bounds are scaled to bitmap pixels and clamped so the origin stays
            // inside the bitmap; for example, left 0.25 on a 1000 px wide bitmap gives column 250.
            int regionLeft = Coerce.coerceIn(
                    FloatMath.roundToInt(left * bitmapWidth),
                    0,
                    bitmapWidth - 1
            );
            int regionTop = Coerce.coerceIn(
                    FloatMath.roundToInt(top * bitmapHeight),
                    0,
                    bitmapHeight - 1
            );
            // Width and height are packed as two ints in one long, with width in the high 32 bits.
            // Each end is clamped to at least origin + 1, so the region is never empty: right 0.75
            // on 1000 px gives 750 - 250 = 500, and right equal to left still yields 1.
            long textureSize = (long) Coerce.coerceIn(
                            FloatMath.roundToInt(right * bitmapWidth),
                            regionLeft + 1,
                            bitmapWidth
                    ) - regionLeft << 32
                    | Coerce.coerceIn(
                    FloatMath.roundToInt(bottom * bitmapHeight),
                    regionTop + 1,
                    bitmapHeight
            )
                    - regionTop & 0xFFFFFFFFL;
            long textureOffset = regionTop & 0xFFFFFFFFL
                    | (long) regionLeft << 32;
            // The destination rect is rounded from the screen rect, with width b - l and height t
            // - r, in the same high and low packing.
            long dstSize = (long) FloatMath.roundToInt(b - l) << 32 | FloatMath.roundToInt(t - r) & 0xFFFFFFFFL;
            long dstOffset = (long) FloatMath.roundToInt(l) << 32 | FloatMath.roundToInt(r) & 0xFFFFFFFFL;

            DrawScope.drawImage(
                    drawScope,
                    brush,
                    textureOffset,
                    textureSize,
                    dstOffset,
                    dstSize,
                    0.0f,
                    null,
                    0,
                    992
            );
        }
        // рисуем штрихи рисунка
        Stroke activeStroke = (Stroke) selectionState.getValue();
        List<Stroke> selectedStrokeList = activeStroke != null
                ? ClassArrayUtils.listOf(activeStroke)
                : EmptyList.INSTANCE;
        // The selected stroke is appended last, so it is painted over the stored strokes.
        for (Stroke stroke : (List<Stroke>) CollectionUtils.plus(
                strokes,
                selectedStrokeList
        )) {
            Iterator iterator = stroke.points.iterator();
            // A stroke with fewer than two points produces no segment and draws nothing.
            if (iterator.hasNext()) {
                ArrayList arrayList = new ArrayList();
                Point2 point1 = (Point2) iterator.next();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Point2 point2 = (Point2) next;
                    // A segment is kept if either endpoint is inside the active bounds, so lines
                    // that cross the edge still reach it; segments with both ends outside are
                    // dropped.
                    boolean contos = DatabaseKt.isInside(point1, activeRect)
                            || DatabaseKt.isInside(point2, activeRect);
                    arrayList.add(Unit.INSTANCE);
                    if (contos) {
                        // Stroke width is relative to the image, so it is multiplied by the
                        // on-screen image width b - l; a width of 0.01 on a 400 px wide image
                        // gives a 4 px line.
                        DrawScope.drawLine(
                                drawScope,
                                stroke.color,
                                DatabaseKt.toScreenOffset(point1, textScreenRect, activeRect),
                                DatabaseKt.toScreenOffset(point2, textScreenRect, activeRect),
                                (b - l) * stroke.width,
                                0,
                                496
                        );
                    }
                    // The end point becomes the start of the next segment, which chains the points
                    // into a polyline.
                    point1 = point2;
                }
            }
        }
        // All labels share one paint. Colour and size are reset for each label, while the bold
        // typeface and the soft dark shadow stay the same.
        Paint nativePaint = new Paint(1);
        nativePaint.setTypeface(Typeface.DEFAULT_BOLD);
        nativePaint.setShadowLayer(
                4f,
                0f,
                1f,
                Color.argb(
                        90,
                        0,
                        0,
                        0
                )
        );
        // Labels go through the platform Canvas under the draw scope, which lets them use the
        // Paint shadow layer and measureText.
        Canvas nativeCanvas = CanvasUtils.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        for (TextLabel label : (List<TextLabel>) labels) { // выполняем перебор текстовых надписей
            float x = label.x;
            String content = label.text;
            float y = label.y;
            // The bounds are inclusive. A label whose anchor lies outside the active area is
            // skipped entirely, even if part of its text would fall inside.
            if (left <= x && x <= right && top <= y && y <= bottom) { // активная область охватывает текст
                // Label anchors use the same fractional space as the bounds. With left 0.2, right
                // 0.6 and x 0.4, normX is 0.5; with l 100 and b 500, the screen x is 0.5 * 400 +
                // 100 = 300.
                float normX = (x - left) / activeRect.width();
                float projectedX = b - l;
                float normalizedY = (y - top) / activeRect.height();
                float screenX = normX * projectedX + l;
                float screenY = MathUtils.scaleDifference(t, r, normalizedY, r);
                // The screen point is packed as two float bit patterns, x high and y low, and is
                // unpacked again for the frame and for drawText.
                long xBits = Float.floatToRawIntBits(screenX);
                long position = Float.floatToRawIntBits(screenY) & 0xFFFFFFFFL | xBits << 32;
                nativePaint.setColor(DatabaseKt.toArgb(label.color));
                // Text size scales with the on-screen image width, so label.scale 0.05 on a 400 px
                // wide image gives 20 px text.
                nativePaint.setTextSize(label.scale * projectedX);
                // The frame is drawn before the text, so the glyphs sit over it.
                if (mode == OverlayMode.Text
                        && highlightId != null && label.id == highlightId.intValue()) {
                    // рамка вокруг выделенной надписи
                    float padding = nativePaint.getTextSize() * 0.22f;
                    float textWidth = nativePaint.measureText(content);
                    // drawText treats y as the baseline, so the frame's top edge is the baseline
                    // minus the text size, before padding is added.
                    float textTop = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) - nativePaint.getTextSize();
                    RectF rectF = new RectF(
                            Float.intBitsToFloat((int) (position >> 32)) - padding,
                            textTop - padding,
                            Float.intBitsToFloat((int) (position >> 32)) + textWidth + padding,
                            Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) + padding
                    );
                    Paint framePaint = new Paint(1);
                    framePaint.setStyle(Paint.Style.STROKE);
                    // The frame stroke is never thinner than 2 px. At text size 40, the padding
                    // and corner radius are 8.8 px and the stroke is max(2, 2.4) = 2.4 px.
                    float max = Math.max(
                            2f,
                            nativePaint.getTextSize() * 0.06f
                    );
                    framePaint.setStrokeWidth(max);
                    framePaint.setColor(Color.argb(220, 255, 255, 255));
                    nativeCanvas.drawRoundRect(rectF, padding, padding, framePaint);
                }
                nativeCanvas.drawText(
                        content,
                        Float.intBitsToFloat((int) (position >> 32)),
                        Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)),
                        nativePaint
                );
            }
        }
        // The crop overlay is drawn last, so it covers the image, strokes and labels.
        if (mode == OverlayMode.Crop) {
            // cropVisualRect is built by mapBounds from both bounds and the screen rect, and every
            // crop element below is laid out around it in canvas coordinates.
            Box cropVisualRect = DatabaseKt.mapBounds(
                    outerRect,
                    textScreenRect,
                    innerRect
            );
            float cropRight = cropVisualRect.right;
            float cropLeft = cropVisualRect.left;
            float cropBottom = cropVisualRect.bottom;
            float cropTop = cropVisualRect.top;

            // затемняем область вне рамки обрезки
            long shadeColor = Color2.withAlpha(0.18f, Color2.Black);
            // Four translucent bands cover the canvas outside the crop rect. The top and bottom
            // bands span the full width, while the left and right bands fill only the height
            // between them, so no area is shaded twice.
            long topOffset = (long) Float.floatToRawIntBits(0.0f) << 32
                    | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
            float canvasWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            // A crop top above the canvas would give a negative height, so it is clamped to 0; the
            // bottom, left and right bands apply the same clamp to their own extents.
            float topHeight = cropTop < 0.0f ? 0.0f : cropTop;
            long topSize = Float.floatToRawIntBits(topHeight) & 0xFFFFFFFFL
                    | (long) Float.floatToRawIntBits(canvasWidth) << 32;
            DrawScope.drawRect(drawScope, shadeColor, topOffset, topSize, 0.0f, null, 0, 120);

            long bottomOffset = (long) Float.floatToRawIntBits(0.0f) << 32
                    | Float.floatToRawIntBits(cropBottom) & 0xFFFFFFFFL;
            float bottomWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
            // The bottom band runs from cropBottom down to the canvas height, which is read from
            // the low 32 bits of getSize.
            float bottomHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)) - cropBottom;
            float clampedBottomHeight = bottomHeight < 0.0f ? 0.0f : bottomHeight;
            DrawScope.drawRect(
                    drawScope,
                    shadeColor,
                    bottomOffset,
                    Float.floatToRawIntBits(clampedBottomHeight) & 0xFFFFFFFFL
                            | (long) Float.floatToRawIntBits(bottomWidth) << 32,
                    0.0f,
                    null,
                    0,
                    120
            );

            long leftOffset = (long) Float.floatToRawIntBits(0.0f) << 32
                    | Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL;
            float cropHeight = cropBottom - cropTop;
            DrawScope.drawRect(
                    drawScope,
                    shadeColor,
                    leftOffset,
                    (long) Float.floatToRawIntBits(cropLeft < 0.0f ? 0.0f : cropLeft) << 32
                            | Float.floatToRawIntBits(cropHeight) & 0xFFFFFFFFL,
                    0.0f,
                    null,
                    0,
                    120
            );

            long rightOffset = (long) Float.floatToRawIntBits(cropRight) << 32
                    | Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL;
            float rightWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - cropRight;
            DrawScope.drawRect(
                    drawScope,
                    shadeColor,
                    rightOffset,
                    (long) Float.floatToRawIntBits(rightWidth < 0.0f ? 0.0f : rightWidth) << 32
                            | Float.floatToRawIntBits(cropHeight) & 0xFFFFFFFFL,
                    0.0f,
                    null,
                    0,
                    120
            );

            // сетка «правила третей»
            long gridColor = Color2.withAlpha(0.55f, Color2.White);
            // Grid, frame and handle sizes are fixed values passed through density.toPx, unlike
            // strokes and text, which scale with the image.
            float gridLineWidth = density.toPx(1f);
            float cropWidth = cropRight - cropLeft;
            float coeff = cropWidth / 3f;
            float coeffVert = cropHeight / 3f;
            int i = 0;
            // The loop runs for i = 1 and 2 and draws one vertical and one horizontal line at each
            // third. A 300 px wide crop starting at x 60 gets vertical lines at 160 and 260.
            while (i < 2) {
                i++;
                float gridX = coeff * i + cropLeft;
                float gridY = i * coeffVert + cropTop;
                DrawScope.drawLine(
                        drawScope,
                        gridColor,
                        Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(gridX) << 32,
                        (long) Float.floatToRawIntBits(gridX) << 32 | Float.floatToRawIntBits(cropBottom) & 0xFFFFFFFFL,
                        gridLineWidth,
                        0,
                        496
                );
                DrawScope.drawLine(
                        drawScope,
                        gridColor,
                        (long) Float.floatToRawIntBits(cropLeft) << 32 | Float.floatToRawIntBits(gridY) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(cropRight) << 32 | Float.floatToRawIntBits(gridY) & 0xFFFFFFFFL,
                        gridLineWidth,
                        0,
                        496
                );
            }

            // рамка обрезки
            long frameColor = Color2.White;
            // The outline is a stroked rect placed exactly on cropVisualRect and drawn after the
            // shading, so it covers the band edges.
            long frameTopLeft = cropVisualRect.getTopLeft();
            long frameSize = cropVisualRect.getSize();
            float frameWidth = density.toPx(2f);
            DrawScope.drawRect(
                    drawScope,
                    frameColor,
                    frameTopLeft,
                    frameSize,
                    0f,
                    new StrokeStyle(frameWidth, 0.0f, 0, 0, null, 30),
                    0,
                    104
            );

            // угловые маркеры
            float handleWeight = density.toPx(4f);
            float handleLength = density.toPx(26f);
            // Each corner gets two lines of handleLength running inward along its edges. The end
            // points are shared between corners: handleRightEnd serves both left corners and
            // handleBottomEnd both top corners.
            long topLeftCorner = (long) Float.floatToRawIntBits(cropLeft) << 32
                    | Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL;
            float handleRightEnd = cropLeft + handleLength;
            DrawScope.drawLine(drawScope, frameColor, topLeftCorner,
                    (long) Float.floatToRawIntBits(handleRightEnd) << 32 | Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL,
                    handleWeight, 0, 496);
            long topLeftCornerVertical = (long) Float.floatToRawIntBits(cropLeft) << 32
                    | Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL;
            float handleBottomEnd = cropTop + handleLength;
            DrawScope.drawLine(drawScope, frameColor, topLeftCornerVertical,
                    (long) Float.floatToRawIntBits(cropLeft) << 32 | Float.floatToRawIntBits(handleBottomEnd) & 0xFFFFFFFFL,
                    handleWeight, 0, 496);
            long topRightCorner = (long) Float.floatToRawIntBits(cropRight) << 32
                    | Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL;
            float handleLeftEnd = cropRight - handleLength;
            DrawScope.drawLine(drawScope, frameColor, topRightCorner,
                    (long) Float.floatToRawIntBits(handleLeftEnd) << 32 | Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL,
                    handleWeight, 0, 496);
            DrawScope.drawLine(drawScope, frameColor,
                    (long) Float.floatToRawIntBits(cropRight) << 32 | Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(cropRight) << 32 | Float.floatToRawIntBits(handleBottomEnd) & 0xFFFFFFFFL,
                    handleWeight, 0, 496);
            DrawScope.drawLine(drawScope, frameColor,
                    (long) Float.floatToRawIntBits(cropLeft) << 32 | Float.floatToRawIntBits(cropBottom) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(handleRightEnd) << 32 | Float.floatToRawIntBits(cropBottom) & 0xFFFFFFFFL,
                    handleWeight, 0, 496);
            long bottomLeftCorner = (long) Float.floatToRawIntBits(cropLeft) << 32
                    | Float.floatToRawIntBits(cropBottom) & 0xFFFFFFFFL;
            float handleTopEnd = cropBottom - handleLength;
            DrawScope.drawLine(drawScope, frameColor, bottomLeftCorner,
                    (long) Float.floatToRawIntBits(cropLeft) << 32 | Float.floatToRawIntBits(handleTopEnd) & 0xFFFFFFFFL,
                    handleWeight, 0, 496);
            DrawScope.drawLine(drawScope, frameColor,
                    (long) Float.floatToRawIntBits(cropRight) << 32 | Float.floatToRawIntBits(cropBottom) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(handleLeftEnd) << 32 | Float.floatToRawIntBits(cropBottom) & 0xFFFFFFFFL,
                    handleWeight, 0, 496);
            DrawScope.drawLine(drawScope, frameColor,
                    (long) Float.floatToRawIntBits(cropRight) << 32 | Float.floatToRawIntBits(cropBottom) & 0xFFFFFFFFL,
                    (long) Float.floatToRawIntBits(cropRight) << 32 | Float.floatToRawIntBits(handleTopEnd) & 0xFFFFFFFFL,
                    handleWeight, 0, 496);

            // маркеры в серединах сторон
            float handleRadius = 0.7f * handleWeight;
            // Round handles sit at the midpoint of each side, with a radius of 0.7 times
            // handleWeight.
            float midX = cropWidth / 2f + cropLeft;
            DrawScope.drawCircle(drawScope, frameColor, handleRadius,
                    (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(cropTop) & 0xFFFFFFFFL,
                    null, 0, 120);
            DrawScope.drawCircle(drawScope, frameColor, handleRadius,
                    (long) Float.floatToRawIntBits(midX) << 32 | Float.floatToRawIntBits(cropBottom) & 0xFFFFFFFFL,
                    null, 0, 120);
            float midY = cropHeight / 2f + cropTop;
            DrawScope.drawCircle(drawScope, frameColor, handleRadius,
                    (long) Float.floatToRawIntBits(cropLeft) << 32 | Float.floatToRawIntBits(midY) & 0xFFFFFFFFL,
                    null, 0, 120);
            DrawScope.drawCircle(drawScope, frameColor, handleRadius,
                    (long) Float.floatToRawIntBits(cropRight) << 32 | Float.floatToRawIntBits(midY) & 0xFFFFFFFFL,
                    null, 0, 120);
        }
        return Unit.INSTANCE;
    }
}
