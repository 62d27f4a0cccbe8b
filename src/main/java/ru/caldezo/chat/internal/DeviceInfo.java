package ru.caldezo.chat.internal;

import android.os.Build;

/**
 * This install's device: the id generated once and kept in the device preferences, and a
 * readable name (manufacturer and model). DEVICE is the build's device name.
 */
public final class DeviceInfo {
    public static final String DEVICE = Build.DEVICE;

    public final String deviceId;
    public final String deviceName;

    public DeviceInfo(String deviceId, String deviceName) {
        deviceId.getClass();
        deviceName.getClass();
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo other = (DeviceInfo) obj;
        return deviceId.equals(other.deviceId) && deviceName.equals(other.deviceName);
    }

    @Override
    public int hashCode() {
        return deviceId.hashCode() * 31 + deviceName.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceInfo(deviceId=" + deviceId + ", deviceName=" + deviceName + ")";
    }
}
