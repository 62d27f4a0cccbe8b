package ru.caldezo.chat.internal;

import android.graphics.Paint;

/**
 * The indeterminate circular progress indicator (a spinner): a ring arc that turns round for as
 * long as it is shown, over an optional track. Arguments in the order of Material's
 * CircularProgressIndicator (modifier, color, stroke width, track colour, stroke cap, gap);
 * {@code defaults} bits 1..32 mark the ones the caller left at their defaults: no modifier, the
 * theme's primary colour, 4 dp, no track, square cap, no gap.
 */
public final class ProgressIndicators {
    /** The indicator's own size when the modifier leaves it free. */
    private static final float SIZE_DP = 40.0F;
    private static final float DEFAULT_STROKE_DP = 4.0F;
    /** One turn of the arc. */
    private static final int TURN_MILLIS = 1332;
    /** The arc covers three quarters of the ring. */
    private static final float SWEEP_DEGREES = 270.0F;

    private ProgressIndicators() {
    }

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(0x53706e72);
        Modifier base = (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        long arcColor = (defaults & 2) != 0 ? ((ColorScheme) composer.consume(ColorSchemes.local)).primary : color;
        float stroke = (defaults & 4) != 0 ? DEFAULT_STROKE_DP : strokeWidth;
        long track = (defaults & 8) != 0 ? Color2.Transparent : trackColor;
        boolean roundCap = (defaults & 16) == 0 && strokeCap == 1;
        InfiniteTransitionState transition = InfiniteTransition.rememberInfiniteTransition("spinner", composer, 0);
        TransitionAnimationState turn = InfiniteTransition.Infinite(transition, 0.0F, 360.0F,
                ComposeKt.infiniteRepeatable(ComposeKt.tween(TURN_MILLIS, 2, Easings.LINEAR), 2), "spinner-turn", composer, 0, 0);
        float start = ((Number) turn.valueState.getValue()).floatValue() - 90.0F;
        Callback0 onDraw = target -> {
            drawRing((DrawTarget) target, start, arcColor, stroke, track, roundCap);
            return UnitValue.INSTANCE;
        };
        BoxKt.Box(base.then(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, SIZE_DP))
                .then(new DrawBehindElement(onDraw)), composer, 0);
        composer.endReplaceGroup();
    }

    /** The same indicator under the names other screens call it by. */
    public static void circularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void spinner(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed, int defaults) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    private static void drawRing(DrawTarget target, float startAngle, long color, float strokeDp, long track, boolean roundCap) {
        float strokePx = target.toPx(strokeDp);
        float inset = strokePx / 2.0F;
        float diameter = Math.min(target.width, target.height) - strokePx;
        if (diameter <= 0.0F) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokePx);
        paint.setStrokeCap(roundCap ? Paint.Cap.ROUND : Paint.Cap.BUTT);
        float left = inset;
        float top = inset;
        if (track != Color2.Transparent && track != Color2.Unspecified && track != 0L) {
            paint.setColor(Colors.toArgb(track));
            target.nativeCanvas.drawArc(left, top, left + diameter, top + diameter, 0.0F, 360.0F, false, paint);
        }
        paint.setColor(Colors.toArgb(color));
        target.nativeCanvas.drawArc(left, top, left + diameter, top + diameter, startAngle, SWEEP_DEGREES, false, paint);
    }
}
