package ru.caldezo.chat.internal;

import android.graphics.Matrix;

/**
 * Takes the transform matrix of a vector element.
 */
public interface MatrixSettable {
    void setMatrix(Matrix matrix);
}
