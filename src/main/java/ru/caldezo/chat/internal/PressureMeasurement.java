package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A blood-pressure measurement as the app shows and saves it: systolic and diastolic pressure,
 * mean arterial pressure and pulse when the device sent them (rounded to whole numbers), whether
 * the device measured in kPa, its raw measurement status flags, and when it was taken (epoch ms
 * from the device clock, or null when that clock was unusable).
 */
public final class PressureMeasurement {
    public final int systolic;
    public final int diastolic;
    public final Integer meanArterialPressure;
    public final Integer pulse;
    public final boolean isKpa;
    public final Integer statusFlags;
    public final Long measuredAtEpochMs;

    public PressureMeasurement(int systolic, int diastolic, Integer meanArterialPressure, Integer pulse, boolean isKpa,
            Integer statusFlags, Long measuredAtEpochMs) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.meanArterialPressure = meanArterialPressure;
        this.pulse = pulse;
        this.isKpa = isKpa;
        this.statusFlags = statusFlags;
        this.measuredAtEpochMs = measuredAtEpochMs;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PressureMeasurement)) {
            return false;
        }
        PressureMeasurement m = (PressureMeasurement) other;
        return systolic == m.systolic && diastolic == m.diastolic && isKpa == m.isKpa
                && Objects.equals(meanArterialPressure, m.meanArterialPressure) && Objects.equals(pulse, m.pulse)
                && Objects.equals(statusFlags, m.statusFlags) && Objects.equals(measuredAtEpochMs, m.measuredAtEpochMs);
    }

    @Override
    public int hashCode() {
        return Objects.hash(systolic, diastolic, meanArterialPressure, pulse, isKpa, statusFlags, measuredAtEpochMs);
    }

    @Override
    public String toString() {
        return "PressureMeasurement(" + systolic + "/" + diastolic + ", pulse=" + pulse + ')';
    }
}
