package ru.caldezo.chat.internal;

/**
 * Type of a saved health device; Unknown is the default when serialized input has none. A device
 * the user remembers is saved as BloodPressure (ActionDispatcher kind 4, under the name VitalMetric).
 */
public enum DeviceType {
    Unknown,
    BloodPressure
}
