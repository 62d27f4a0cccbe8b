package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * What the tonometer told about itself: manufacturer, model and firmware strings (Device
 * Information service), typeCode (the 0–100 level the client stores) and versionCode (the 16-bit
 * code the client stores). Any field may be null until read.
 */
public final class MeasurementState {
    public final String manufacturer;
    public final String model;
    public final String firmware;
    public final Integer typeCode;
    public final Integer versionCode;

    public MeasurementState(String manufacturer, String model, String firmware, Integer typeCode, Integer versionCode) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.firmware = firmware;
        this.typeCode = typeCode;
        this.versionCode = versionCode;
    }

    /** A copy with the given fields; each set bit of mask (bit 0 = manufacturer...) keeps the old value. */
    public static MeasurementState copyWith(MeasurementState state, String manufacturer, String model, String firmware,
            Integer typeCode, Integer versionCode, int mask) {
        return new MeasurementState(
                (mask & 1) != 0 ? state.manufacturer : manufacturer,
                (mask & 2) != 0 ? state.model : model,
                (mask & 4) != 0 ? state.firmware : firmware,
                (mask & 8) != 0 ? state.typeCode : typeCode,
                (mask & 16) != 0 ? state.versionCode : versionCode);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MeasurementState)) {
            return false;
        }
        MeasurementState o = (MeasurementState) other;
        return Objects.equals(manufacturer, o.manufacturer) && Objects.equals(model, o.model)
                && Objects.equals(firmware, o.firmware) && Objects.equals(typeCode, o.typeCode)
                && Objects.equals(versionCode, o.versionCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(manufacturer, model, firmware, typeCode, versionCode);
    }

    @Override
    public String toString() {
        return "MeasurementState(manufacturer=" + manufacturer + ", model=" + model + ", firmware=" + firmware
                + ", typeCode=" + typeCode + ", versionCode=" + versionCode + ")";
    }
}
