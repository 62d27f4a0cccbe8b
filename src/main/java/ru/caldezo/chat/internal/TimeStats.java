/*
 * Holds timing fields; weightedAverage gives a new sample j a quarter weight against the running
 * value j2.
 */
package ru.caldezo.chat.internal;

public final class TimeStats {
    public long baseMillis;
    public long offsetMillis;
    public long lastMillis;
    public long maxMillis;
    public int retries;

    public static long weightedAverage(long j, long j2) {
        if (j2 == 0) {
            return j;
        }
        // Example: j = 100 and j2 = 200 give 150 + 25 = 175. Both divisions truncate.
        return ((j2 / 4) * 3) + (j / 4);
    }
}
