/*
 * Maps incoming sample timestamps onto a timeline that starts at a chosen first timestamp. The
 * first sample fixes an offset, and every later sample has that same offset added. The two TS
 * methods first unwrap 33-bit 90 kHz timestamps against the last sample, then convert them to
 * microseconds and pass them to adjustSampleTimestamp. reset decides whether the offset is fixed
 * at once or waits for the first sample. All state is accessed under this object's monitor.
 */
package ru.caldezo.chat.internal;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    public long firstSampleTimestampUs;
    public long timestampOffsetUs;
    public long lastUnadjustedTimestampUs;
    /**
     * Read only when firstSampleTimestampUs is 9223372036854775806, in which case the calling
     * thread must have set a value here before its first sample.
     */
    public final ThreadLocal nextSampleTimestampUs = new ThreadLocal();

    public TimestampAdjuster(long firstSampleTimestampUs) {
        reset(firstSampleTimestampUs);
    }

    public final long adjustSampleTimestamp(long timeUs) {
        // The sentinel -9223372036854775807 passes through unchanged and does not fix the offset.
        if (timeUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        synchronized (this) {
            if (!(this.timestampOffsetUs != -9223372036854775807L)) {
                long desiredSampleTimestampUs = this.firstSampleTimestampUs;
                // This special first timestamp takes the target from the calling thread's
                // nextSampleTimestampUs; an empty value throws at l.getClass().
                if (desiredSampleTimestampUs == 9223372036854775806L) {
                    Long l = (Long) this.nextSampleTimestampUs.get();
                    l.getClass();
                    desiredSampleTimestampUs = l.longValue();
                }
                // For example, a target of 0 and a first timeUs of 5000000 give an offset of
                // -5000000, so a later 5100000 maps to 100000. notifyAll then wakes any thread
                // waiting on this object.
                this.timestampOffsetUs = desiredSampleTimestampUs - timeUs;
                notifyAll();
            }
            this.lastUnadjustedTimestampUs = timeUs;
            timeUs += this.timestampOffsetUs;
        }
        return timeUs;
    }

    public final synchronized long adjustTsTimestamp(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimestampUs = this.lastUnadjustedTimestampUs;
        if (lastTimestampUs != -9223372036854775807L) {
            String str = Constants.DEVICE_INFO;
            long lastPts = Constants.scaleLargeValue(lastTimestampUs, 90000L, 1000000L, RoundingMode.DOWN);
            // 33-bit PTS wraps around; pick the candidate closest to the last timestamp.
            long wrapCount = (4294967296L + lastPts) / 8589934592L;
            // For example, a last value of 8589934000 ticks and a new PTS of 100 give wrapCount 1.
            // The candidates are 100 and 8589934692, which are about 8589933900 and 692 away, so
            // 8589934692 is chosen.
            long ptsBefore = ((wrapCount - 1L) * 8589934592L) + pts90Khz;
            long ptsAfter = (wrapCount * 8589934592L) + pts90Khz;
            long diffBefore = ptsBefore - lastPts;
            long diffAfter = ptsAfter - lastPts;
            if (Math.abs(diffBefore) < Math.abs(diffAfter)) {
                pts90Khz = ptsBefore;
            } else {
                pts90Khz = ptsAfter;
            }
        }
        String str2 = Constants.DEVICE_INFO;
        // Converts ticks to microseconds, rounding down; 90000 ticks become 1000000 µs.
        return adjustSampleTimestamp(Constants.scaleLargeValue(pts90Khz, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long adjustTsTimestampGreaterThanPrevious(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        long lastTimestampUs = this.lastUnadjustedTimestampUs;
        if (lastTimestampUs != -9223372036854775807L) {
            String str = Constants.DEVICE_INFO;
            long lastPts = Constants.scaleLargeValue(lastTimestampUs, 90000L, 1000000L, RoundingMode.DOWN);
            long wrapCount = lastPts / 8589934592L;
            long ptsSameWrap = (wrapCount * 8589934592L) + pts90Khz;
            long ptsNextWrap = ((wrapCount + 1) * 8589934592L) + pts90Khz;
            // Takes the same wrap unless that would fall behind the last value. For example, with
            // a last value of 8589934000 ticks, a PTS of 100 becomes 8589934692, so the result
            // never moves backwards.
            if (ptsSameWrap >= lastPts) {
                pts90Khz = ptsSameWrap;
            } else {
                pts90Khz = ptsNextWrap;
            }
        }
        String str2 = Constants.DEVICE_INFO;
        return adjustSampleTimestamp(Constants.scaleLargeValue(pts90Khz, 1000000L, 90000L, RoundingMode.DOWN));
    }

    public final synchronized long getFirstSampleTimestampUs() {
        long timestampUs;
        timestampUs = this.firstSampleTimestampUs;
        // Both special first-timestamp values read as the unset sentinel.
        if (timestampUs == Long.MAX_VALUE || timestampUs == 9223372036854775806L) {
            timestampUs = -9223372036854775807L;
        }
        return timestampUs;
    }

    public final synchronized void reset(long firstSampleTimestampUs) {
        long offsetUs;
        this.firstSampleTimestampUs = firstSampleTimestampUs;
        // Long.MAX_VALUE fixes the offset at 0, so timestamps pass through unchanged. Any other
        // value leaves the offset unset until the first sample, and clearing
        // lastUnadjustedTimestampUs stops the next TS call from unwrapping against old data.
        if (firstSampleTimestampUs == Long.MAX_VALUE) {
            offsetUs = 0;
        } else {
            offsetUs = -9223372036854775807L;
        }
        this.timestampOffsetUs = offsetUs;
        this.lastUnadjustedTimestampUs = -9223372036854775807L;
    }
}
