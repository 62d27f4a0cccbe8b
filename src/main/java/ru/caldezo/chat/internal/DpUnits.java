package ru.caldezo.chat.internal;

/** Dp values as plain floats: equality and the "N.dp" text (NaN is the unspecified dp). */
public final class DpUnits {
    private DpUnits() {
    }

    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
