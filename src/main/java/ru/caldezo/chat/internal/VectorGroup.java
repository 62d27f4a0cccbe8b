/*
 * A vector element that reports its type as "group" and keeps the exact Matrix object passed to
 * setMatrix, without making a copy.
 */
package ru.caldezo.chat.internal;

import android.graphics.Matrix;

public class VectorGroup extends VectorElement implements MatrixSettable {
    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public String getElementType() {
        return "group";
    }
}
