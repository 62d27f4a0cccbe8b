package ru.caldezo.chat.internal;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shared values and arithmetic of the media code: the log tag, the device description, the empty
 * byte array, and scaling of time values between clock rates.
 */
public final class Constants {
    public static final String TAG = "MediaUtil";
    /** Device, model, manufacturer and SDK level, for logs of device-specific behaviour. */
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", "
            + Build.VERSION.SDK_INT;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private Constants() {
    }

    /**
     * value * multiplier / divisor without overflow in the product, rounded as given: (90000,
     * 1000000, 90000, DOWN) gives 1000000.
     */
    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode rounding) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, rounding).longValueExact();
    }

    /** How many items of size per it takes to hold value, rounded up: (100, 30) gives 4. */
    public static int clamp(int value, int per) {
        return (value + per - 1) / per;
    }
}
