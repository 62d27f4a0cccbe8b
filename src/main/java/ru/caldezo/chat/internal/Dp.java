package ru.caldezo.chat.internal;

/**
 * Dp under the name the renamed code uses in this package: androidx.compose.ui.unit.Dp (stubs)
 * does the work, compare and areEqual included.
 */
public class Dp extends androidx.compose.ui.unit.Dp {
    public Dp(float value) {
        super(value);
    }
}
