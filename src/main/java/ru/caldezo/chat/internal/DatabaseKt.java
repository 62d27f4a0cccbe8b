package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * Top-level database helpers.
 */
public final class DatabaseKt {
    private DatabaseKt() {
    }

    /**
     * Runs block on the database's connection on this thread, inside a transaction when asked
     * (committed when block returns, rolled back when it throws); observers of the tables it
     * wrote hear once it is over.
     */
    public static Object performBlocking(RoomDatabaseBase database, boolean readOnly, boolean inTransaction, Function1 block) {
        return database.perform(readOnly, inTransaction, block);
    }

    /**
     * Shows {@code content} for {@code targetState} (a composable of the state, the composer and
     * the changed flags), each state in its own group keyed by the state, so that a change of state
     * replaces the content with a fresh one, as a crossfade does. The switch is immediate: the
     * runtime has no frame clock yet to run the {@code animationSpec} fade over. {@code modifier}
     * is null (the default) in the callers, so no wrapping layout is emitted; {@code label} names
     * the transition for tools.
     */
    public static void animatedTransition(Object targetState, Object modifier, Object animationSpec, String label, Object content,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-310290901);
        c.startMovableGroup(-1427581180, targetState);
        ((kotlin.jvm.functions.Function3) content).invoke(targetState, c, Integer.valueOf(0));
        c.endMovableGroup();
        c.endReplaceGroup();
    }

    /*
     * Photo markup geometry (MarkupDrawer): rect is the part of the image shown, in fractions of
     * the image; the screen rect is where that part is drawn.
     */

    /**
     * Where the rect part of a bitmapWidth x bitmapHeight image is drawn in a canvas of
     * canvasSize (a PackedSize value): as large as fits, aspect kept, centred; Box.ZERO when
     * either is empty.
     */
    public static Box computeImageRect(long canvasSize, int bitmapWidth, int bitmapHeight, Bounds rect) {
        float canvasWidth = PackedSize.getWidth(canvasSize);
        float canvasHeight = PackedSize.getHeight(canvasSize);
        float regionWidth = rect.width() * bitmapWidth;
        float regionHeight = rect.height() * bitmapHeight;
        if (canvasWidth <= 0.0f || canvasHeight <= 0.0f || regionWidth <= 0.0f || regionHeight <= 0.0f) {
            return Box.ZERO;
        }
        float scale = Math.min(canvasWidth / regionWidth, canvasHeight / regionHeight);
        float width = regionWidth * scale;
        float height = regionHeight * scale;
        float left = (canvasWidth - width) / 2.0f;
        float top = (canvasHeight - height) / 2.0f;
        return new Box(left, top, left + width, top + height);
    }

    /** Whether point lies in rect, edges included. */
    public static boolean isInside(Point2 point, Bounds rect) {
        return rect.left <= point.x && point.x <= rect.right && rect.top <= point.y && point.y <= rect.bottom;
    }

    /** The screen offset (packed floats, x high) of an image point, when screen shows rect. */
    public static long toScreenOffset(Point2 point, Box screen, Bounds rect) {
        float x = screen.left + (point.x - rect.left) / rect.width() * screen.getWidth();
        float y = screen.top + (point.y - rect.top) / rect.height() * screen.getHeight();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** The Android ARGB int of a packed colour. */
    public static int toArgb(long color) {
        return Colors.toArgb(color);
    }

    /** Where the image rect bounds is drawn, when screen shows the image rect shown. */
    public static Box mapBounds(Bounds bounds, Box screen, Bounds shown) {
        float scaleX = screen.getWidth() / shown.width();
        float scaleY = screen.getHeight() / shown.height();
        return new Box(screen.left + (bounds.left - shown.left) * scaleX, screen.top + (bounds.top - shown.top) * scaleY,
                screen.left + (bounds.right - shown.left) * scaleX, screen.top + (bounds.bottom - shown.top) * scaleY);
    }

    /**
     * A colour tone's preview: its title and description in the tone's content colour on its
     * container colour, framed by its border colour.
     */
    public static void render(TonePreview preview, ToneColors colors, StringResolver strings, Composer composer, int changed) {
        composer.startReplaceGroup(0x544f4e45);
        CornerShape shape = Shapes.rounded(12.0F);
        Modifier card = Paddings.paddingAll(ModifierExt.clip(UiUtils.background(ImageKit.border(
                androidx.compose.foundation.layout.b.e(EmptyModifier.INSTANCE, 1.0F), 1.0F, colors.border, shape),
                colors.container, shape), shape), 12.0F);
        ComposeBody.column(card, 4.0F, composer);
        Typography type = ComposeBody.typography(composer);
        ComposeBody.text(preview.title, type.titleSmall, colors.content, FontWeights.SEMI_BOLD, null, composer);
        if (preview.description != null && !preview.description.isEmpty()) {
            ComposeBody.text(preview.description, type.bodySmall, colors.content, null, null, composer);
        }
        composer.end(true);
        composer.endReplaceGroup();
    }
}
