package ru.caldezo.chat.internal;

import android.graphics.Matrix;

/** Sets an Android 3x3 matrix from a 4x4 column-major float[16] (the 2D part). */
public final class MatrixConverter {
    private MatrixConverter() {
    }

    public static void setFrom(Matrix target, float[] m) {
        target.setValues(new float[] {
                m[0], m[4], m[12],
                m[1], m[5], m[13],
                m[3], m[7], m[15]});
    }
}
