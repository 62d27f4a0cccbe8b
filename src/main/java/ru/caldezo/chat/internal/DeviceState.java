package ru.caldezo.chat.internal;

/**
 * The health-device record snapshot ({@link RecordContext}) under the names the repository reads:
 * deviceName is the manufacturer, deviceType the model, firmwareVersion the firmware.
 */
public final class DeviceState extends RecordContext {
    public final String deviceName;
    public final String deviceType;
    public final String firmwareVersion;

    public DeviceState(String address, String manufacturer, String model, String sessionId, String firmware) {
        super(address, manufacturer, model, sessionId, firmware);
        this.deviceName = manufacturer;
        this.deviceType = model;
        this.firmwareVersion = firmware;
    }
}
