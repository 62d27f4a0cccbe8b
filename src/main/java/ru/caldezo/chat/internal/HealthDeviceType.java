package ru.caldezo.chat.internal;

/**
 * The kind of health device a scan result advertises, from its standard GATT services (or, for a
 * few blood-pressure and scale models, from its name).
 */
public enum HealthDeviceType {
    BloodPressure,
    Weight,
    Glucose,
    SpO2,
    Thermometer,
    HeartRate,
    BodyComposition,
    Unknown
}
