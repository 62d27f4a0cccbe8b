/*
 * Formats a connection-parameter log line: kind 0 reports a successful update, and any other kind
 * reports a failure with a fixed status text.
 */
package no.nordicsemi.android.ble;

import ru.caldezo.chat.internal.Loggable;

public final class e implements Loggable {
    public final int j;
    public final int k;
    public final int l;
    public final int m;

    /**
     * Arguments arrive as (interval, latency, timeout, kind), but kind is stored in j, so the
     * field order differs from the argument order.
     */
    public e(final int interval, final int latency, final int timeout, final int kind) {
        this.j = kind;
        this.k = interval;
        this.l = latency;
        this.m = timeout;
    }

    @Override
    public final String describe() {
        switch (j) {
            case 0:
                // The interval is shown at 1.25 ms per unit and the timeout at 10 ms per unit, so
                // interval 24 prints 30.0ms and timeout 400 prints 4000ms.
                return "Connection parameters updated (interval: " + k * 1.25 + "ms, " + "latency: " + l + ", " + "timeout: " + m * 10 + "ms)";
            default:
                return "Connection parameters update failed with status: UNACCEPT CONN INTERVAL (0x3b) (interval: " + k * 1.25 + "ms, " + "latency: " + l + ", " + "timeout: " + m * 10 + "ms)";
        }
    }
}
