package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * A Bluetooth device seen in a scan: its address (the key), advertised or cached name, signal
 * strength, whether it advertises the blood-pressure service, its kind, the first manufacturer id
 * of its advertisement and its advertised service ids (16-bit ones shortened, e.g. "1810").
 * {@link #priority} is the signal strength: the stronger, the nearer.
 */
public final class PriorityItem {
    public final String key;
    public final String name;
    public final int rssi;
    public final int priority;
    public final boolean hasBloodPressureService;
    public final HealthDeviceType deviceType;
    public final Integer manufacturerId;
    public final List<String> serviceIds;

    public PriorityItem(String key, String name, int rssi, boolean hasBloodPressureService, HealthDeviceType deviceType,
            Integer manufacturerId, List<String> serviceIds) {
        this.key = key;
        this.name = name;
        this.rssi = rssi;
        this.priority = rssi;
        this.hasBloodPressureService = hasBloodPressureService;
        this.deviceType = deviceType;
        this.manufacturerId = manufacturerId;
        this.serviceIds = serviceIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriorityItem)) {
            return false;
        }
        PriorityItem item = (PriorityItem) other;
        return rssi == item.rssi && hasBloodPressureService == item.hasBloodPressureService && key.equals(item.key)
                && Objects.equals(name, item.name) && deviceType == item.deviceType
                && Objects.equals(manufacturerId, item.manufacturerId) && Objects.equals(serviceIds, item.serviceIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, name, rssi, hasBloodPressureService, deviceType, manufacturerId, serviceIds);
    }

    @Override
    public String toString() {
        return "PriorityItem(key=" + key + ", name=" + name + ", rssi=" + rssi + ", type=" + deviceType + ')';
    }
}
