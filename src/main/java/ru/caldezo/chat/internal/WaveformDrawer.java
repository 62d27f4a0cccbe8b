package ru.caldezo.chat.internal;

import java.util.List;

import android.graphics.Paint;

/**
 * The voice note waveform's drawing: one rounded vertical bar per sample (a level 0..1, clamped;
 * at least 2 px tall), evenly spread over the width and centred vertically. Bars before the
 * progress fraction (0..1) are drawn in playedColor, the rest in dimColor. Invoked with the
 * Canvas's DrawTarget.
 */
public final class WaveformDrawer implements Callback1 {
    private final List samples;
    private final float progress;
    private final long dimColor;
    private final long playedColor;

    public WaveformDrawer(List samples, float progress, long dimColor, long playedColor) {
        this.samples = samples;
        this.progress = progress;
        this.dimColor = dimColor;
        this.playedColor = playedColor;
    }

    @Override
    public Object invoke(Object arg) {
        DrawTarget target = (DrawTarget) arg;
        int n = samples.size();
        if (n == 0 || target.width <= 0 || target.height <= 0) {
            return UnitValue.INSTANCE;
        }
        float slot = (float) target.width / n;
        float barWidth = Math.max(1.0F, slot * 0.6F);
        float mid = target.height / 2.0F;
        int played = Math.round(Math.max(0.0F, Math.min(1.0F, progress)) * n);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < n; i++) {
            Object sample = samples.get(i);
            float level = sample instanceof Number ? ((Number) sample).floatValue() : 0.0F;
            float half = Math.max(1.0F, Math.max(0.0F, Math.min(1.0F, level)) * target.height / 2.0F);
            float left = i * slot + (slot - barWidth) / 2.0F;
            paint.setColor(Colors.toArgb(i < played ? playedColor : dimColor));
            target.nativeCanvas.drawRoundRect(left, mid - half, left + barWidth, mid + half, barWidth / 2.0F,
                    barWidth / 2.0F, paint);
        }
        return UnitValue.INSTANCE;
    }
}
