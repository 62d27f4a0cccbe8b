package ru.caldezo.chat.internal;

import kotlin.ranges.RangesKt;

/**
 * Range clamping (kotlin's coerceIn) and the default element operations of a coroutine context.
 */
public final class Coerce {

    private Coerce() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Comparable coerceIn(Comparable value, Comparable min, Comparable max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The element itself when its key is the one asked for, otherwise null. */
    public static CoroutineContext plus(CoroutineContext element, ContextKey key) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key) != null ? element : null;
    }

    /** Both contexts combined; elements of the right-hand one replace those with the same key. */
    public static ConfigBase plus(kotlin.coroutines.CoroutineContext left, kotlin.coroutines.CoroutineContext right) {
        return ConfigBase.of(left.plus(right));
    }

    /** The empty context when the element has the key, otherwise the element itself. */
    public static ConfigBase minusKey(CoroutineContext element, ContextKey key) {
        return ConfigBase.of(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    public static ConfigBase plusElement(CoroutineContext element, ConfigBase context) {
        return ConfigBase.of(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context));
    }

    /**
     * A float with one decimal digit, rounded half up ("12.0", "0.3"), as the packed value
     * classes print their coordinates; NaN and the infinities print as themselves.
     */
    public static String format(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        return new java.math.BigDecimal(Float.toString(value)).setScale(1, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    /** Same as {@link #format(float)}. */
    public static String formatFloat(float value) {
        return format(value);
    }

    /** The filled lock icon, built by its first user and kept here. */
    public static VectorIcon lockIcon;

    /** The call (telephone) icon. */
    public static VectorIcon callIcon() {
        return AttachmentIcons.icon("Call");
    }

    /**
     * Material's HorizontalDivider: a full-width line {@code thickness} dp tall in the colour.
     * Defaults: bit 1 modifier, 2 thickness (1 dp), 4 colour (the theme's outline variant).
     */
    public static void divider(Modifier modifier, float thickness, long color, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        float t = (defaults & 2) != 0 ? 1.0F : thickness;
        long line = (defaults & 4) != 0 ? ((AppColors) c.consume(ColorLocals.LOCAL_COLORS)).outlineVariant : color;
        Modifier m = androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(base, 1.0F), t);
        BoxKt.Box(UiUtils.background(m, line, ShapeDefaults.RECTANGLE), c, 0);
    }

    /** {@link #divider} under the name some screens call. */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Object composer, int changed,
            int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    /** The play icon (a triangle pointing right). */
    public static VectorIcon playIcon() {
        return AttachmentIcons.icon("Play");
    }
}
