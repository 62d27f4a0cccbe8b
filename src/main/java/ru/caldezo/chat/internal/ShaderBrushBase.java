package ru.caldezo.chat.internal;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A brush that paints through a shader made for the size of the area drawn (gradients); the
 * shader is made again only when that size changes.
 */
public abstract class ShaderBrushBase extends Brush2 {
    private Shader shader;
    private long shaderSize = -1L;

    protected ShaderBrushBase() {
        super();
    }

    /** The shader for an area of {@code size} (packed floats, width high, height low). */
    public abstract Shader createShader(long size);

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        if (shader == null || shaderSize != size) {
            shader = createShader(size);
            shaderSize = size;
        }
        paint.setColor(0xFF000000);
        paint.setShader(shader);
        paint.setAlpha(Math.round(alpha * 255));
    }
}
