package ru.caldezo.chat.internal;

import android.graphics.Paint;

/**
 * The determinate circular progress indicator: a ring whose arc covers the fraction that progress
 * returns (0..1, clamped), drawn from the top clockwise over a track. Material's argument order
 * (progress, modifier, colour, stroke width, track colour, stroke cap, gap); a zero colour means
 * the theme's primary, a zero stroke 4 dp, a zero track the primary at 24 % alpha, cap 1 round.
 */
public final class Progress {
    private static final float SIZE_DP = 40.0F;
    private static final float DEFAULT_STROKE_DP = 4.0F;

    private Progress() {
    }

    public static void CircularProgress(Callback0 progress, Modifier modifier, long color, float strokeWidth,
            long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        composer.startReplaceGroup(0x44707267);
        Modifier base = modifier == null ? EmptyModifier.INSTANCE : modifier;
        long primary = ((AppColors) composer.consume(ColorLocals.LOCAL_COLORS)).primary;
        long arcColor = color != 0L ? color : primary;
        float stroke = strokeWidth > 0.0F ? strokeWidth : DEFAULT_STROKE_DP;
        long track = trackColor != 0L ? trackColor : ColorValues.copyWithAlpha(0.24F, primary);
        boolean roundCap = strokeCap == 1;
        Callback0 onDraw = target -> {
            Object value = progress.invoke();
            float fraction = value instanceof Number ? ((Number) value).floatValue() : 0.0F;
            drawRing((DrawTarget) target, Math.max(0.0F, Math.min(1.0F, fraction)), arcColor, stroke, track, roundCap);
            return UnitValue.INSTANCE;
        };
        BoxKt.Box(base.then(androidx.compose.foundation.layout.b.o(EmptyModifier.INSTANCE, SIZE_DP))
                .then(new DrawBehindElement(onDraw)), composer, 0);
        composer.endReplaceGroup();
    }

    private static void drawRing(DrawTarget target, float fraction, long color, float strokeDp, long track,
            boolean roundCap) {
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
        paint.setColor(Colors.toArgb(track));
        target.nativeCanvas.drawArc(inset, inset, inset + diameter, inset + diameter, 0.0F, 360.0F, false, paint);
        if (fraction > 0.0F) {
            paint.setColor(Colors.toArgb(color));
            target.nativeCanvas.drawArc(inset, inset, inset + diameter, inset + diameter, -90.0F, 360.0F * fraction,
                    false, paint);
        }
    }

    /** The indeterminate circular indicator ({@link ProgressIndicators#circular}) under the names some screens call. */
    public static void indicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Object composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, (Composer) composer, changed,
                defaults);
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            Object composer, int changed, int defaults) {
        indicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }
}
