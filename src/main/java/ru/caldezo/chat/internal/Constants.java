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

    /** Whether encoding is linear PCM: 8, 16 (also big-endian), 24 or 32 bit (also big-endian) integer, or float. */
    public static boolean isPcmEncoding(int encoding) {
        return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 21 || encoding == 0x50000000
                || encoding == 22 || encoding == 0x60000000 || encoding == 4;
    }

    /** The duration of frames audio frames at sampleRate, rounded down: (44100, 4410) gives 100000 us. */
    public static long framesToDurationUs(int sampleRate, long frames) {
        return scaleLargeValue(frames, 1000000L, sampleRate, RoundingMode.DOWN);
    }

    /** How much media plays in playoutUs at speed: (2.0, 1000) gives 2000. */
    public static long usToFrames(float speed, long playoutUs) {
        return speed == 1.0f ? playoutUs : Math.round(playoutUs * (double) speed);
    }

    /** value * multiplier / divisor rounded as given (see scaleLargeValue). */
    public static long scaleLargeTimestamp(long value, int multiplier, long divisor, RoundingMode rounding) {
        return scaleLargeValue(value, multiplier, divisor, rounding);
    }

    /** Milliseconds to microseconds; the unset time (-9223372036854775807) stays unset. */
    public static long msToUs(long ms) {
        return ms == -9223372036854775807L ? ms : ms * 1000L;
    }

    /** Microseconds to milliseconds; the unset time (-9223372036854775807) stays unset. */
    public static long usToMs(long us) {
        return us == -9223372036854775807L ? us : us / 1000L;
    }

    /** The label media event logs are written under (the same as TAG). */
    public static final String label = TAG;

    /** The default label of media log lines (the same as TAG). */
    public static final String DEFAULT = TAG;
}
