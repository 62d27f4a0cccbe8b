package ru.caldezo.chat.internal;

import android.graphics.Shader;
import android.os.Build;

/** The Android tile mode of a toolkit tile mode (0 clamp, 1 repeated, 2 mirror, 3 decal). */
public final class TileModeSupport {
    private TileModeSupport() {
    }

    public static Shader.TileMode toShaderTileMode(int mode) {
        switch (mode) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
            default:
                return Shader.TileMode.CLAMP;
        }
    }
}
