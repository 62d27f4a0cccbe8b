/*
 * Holds one blood pressure measurement as an immutable value. Equality and hashing cover all seven
 * fields, so two readings are equal only when the pressures, optional values, unit, time stamp and
 * status all match. The optional parts are boxed or object fields that may be null.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * One parsed Blood Pressure Measurement: pressures in the given unit, optional mean arterial
 * pressure, pulse rate, time stamp and status.
 */
public final class BloodPressureReading {
    public final float systolic;
    public final float diastolic;
    /**
     * A boxed Float, so it can be null; equals treats two null values as equal, and the same holds
     * for pulseRate.
     */
    public final Float meanArterialPressure;
    public final Float pulseRate;
    public final PressureUnit unit;
    public final ReadingExtras timestamp;
    public final MeasurementStatus status;

    public BloodPressureReading(float systolic, float diastolic, Float meanArterialPressure, Float pulseRate,
            PressureUnit unit, ReadingExtras timestamp, MeasurementStatus status) {
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.meanArterialPressure = meanArterialPressure;
        this.pulseRate = pulseRate;
        this.unit = unit;
        this.timestamp = timestamp;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BloodPressureReading)) {
            return false;
        }
        BloodPressureReading o = (BloodPressureReading) other;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches the bit-based hash of the boxed floats in hashCode. The unit is compared by
        // reference.
        return Float.compare(systolic, o.systolic) == 0 && Float.compare(diastolic, o.diastolic) == 0
                && Objects.equals(meanArterialPressure, o.meanArterialPressure) && Objects.equals(pulseRate, o.pulseRate)
                && unit == o.unit && Objects.equals(timestamp, o.timestamp) && Objects.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes systolic and diastolic as Float, whose hash uses the same bits
        // Float.compare looks at, so equal readings always get equal hashes.
        return Objects.hash(systolic, diastolic, meanArterialPressure, pulseRate, unit, timestamp, status);
    }

    @Override
    public String toString() {
        return "BloodPressureReading(systolic=" + systolic + ", diastolic=" + diastolic + ", meanArterialPressure="
                + meanArterialPressure + ", pulseRate=" + pulseRate + ", unit=" + unit + ", timestamp=" + timestamp
                + ", status=" + status + ")";
    }
}
