/*
 * Formats the log line for a failed connection-parameter update with a numeric status, using the
 * same conversions as class e: 1.25 ms per interval unit and 10 ms per timeout unit.
 */
package no.nordicsemi.android.ble;

import ru.caldezo.chat.internal.Loggable;

public final class f implements Loggable {
    public final int j;
    public final int k;
    public final int l;
    public final int m;

    public f(final int status,
             final int interval,
             final int latency,
             final int timeout) {
        this.j = status;
        this.k = interval;
        this.l = latency;
        this.m = timeout;
    }

    @Override
    public final String describe() {
        return "Connection parameters update failed with status " + j + " (" + "interval: " + k * 1.25 + "ms, " + "latency: " + l + ", " + "timeout: " + m * 10 + "ms)";
    }
}
