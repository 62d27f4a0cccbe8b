package ru.caldezo.chat.internal;

/**
 * The Measurement Status field of a Blood Pressure Measurement (body movement, cuff fit,
 * irregular pulse, pulse range, position bits), kept as the raw 16-bit flags.
 */
public class MeasurementStatus {
    public final int flags;

    public MeasurementStatus(int flags) {
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MeasurementStatus && ((MeasurementStatus) other).flags == flags;
    }

    @Override
    public int hashCode() {
        return flags;
    }

    @Override
    public String toString() {
        return "MeasurementStatus(flags=" + flags + ")";
    }
}
