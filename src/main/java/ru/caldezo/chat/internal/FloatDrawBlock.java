package ru.caldezo.chat.internal;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * Draw blocks that capture one float, by kind (invoked with the DrawTarget). Kind 2: the splash's
 * moving background, a soft band of the brand gradient colour (12% at its middle, fading to
 * nothing above and below) half the height tall, whose top runs down the area as the value goes
 * from 0 to 1.
 */
public final class FloatDrawBlock implements Callback1 {
    private final float value;
    private final int kind;

    public FloatDrawBlock(float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.kind) {
            case 2: {
                DrawTarget target = (DrawTarget) arg;
                float bandHeight = target.height / 2.0F;
                float top = this.value * (target.height - bandHeight);
                int tint = Colors.toArgb(Color2.withAlpha(0.12F, BrandColors.gradientStart));
                int clear = tint & 0x00FFFFFF;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new LinearGradient(0.0F, top, 0.0F, top + bandHeight, new int[]{clear, tint, clear}, null,
                        Shader.TileMode.CLAMP));
                if (target.nativeCanvas != null) {
                    target.nativeCanvas.drawRect(0.0F, top, target.width, top + bandHeight, paint);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("draw block kind " + this.kind);
        }
    }
}
