/*
 * Tests a 4x4 float[16] matrix for being exactly the identity.
 */
package ru.caldezo.chat.internal;

/** 4x4 column-major matrices as float[16]. */
public final class MatrixUtils {
    private MatrixUtils() {
    }

    public static boolean isIdentity(float[] m) {
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                // The identity is symmetric, so row*4+col works for column-major storage too.
                // Values are compared exactly, with no tolerance.
                if (m[row * 4 + col] != (row == col ? 1.0F : 0.0F)) {
                    return false;
                }
            }
        }
        return true;
    }
}
