package ru.caldezo.chat.internal;

/**
 * What the health-device records know about the current device: its address, the manufacturer
 * and model read from its device information service, the session id and the firmware revision.
 * Immutable; {@link #copy} gives a changed snapshot. {@link DeviceState} is the same snapshot under
 * the names the repository reads.
 */
public class RecordContext {
    public final String address;
    public final String manufacturer;
    public final String model;
    public final String sessionId;
    public final String firmware;

    public RecordContext(String address, String manufacturer, String model, String sessionId, String firmware) {
        this.address = address;
        this.manufacturer = manufacturer;
        this.model = model;
        this.sessionId = sessionId;
        this.firmware = firmware;
    }

    /**
     * A copy of state with the given fields; each set bit of mask (1 address, 2 manufacturer,
     * 4 model, 8 session id, 16 firmware) keeps the old value of that field instead.
     */
    public static DeviceState copy(RecordContext state, String address, String manufacturer, String model,
            String sessionId, String firmware, int mask) {
        return new DeviceState(
                (mask & 1) != 0 ? state.address : address,
                (mask & 2) != 0 ? state.manufacturer : manufacturer,
                (mask & 4) != 0 ? state.model : model,
                (mask & 8) != 0 ? state.sessionId : sessionId,
                (mask & 16) != 0 ? state.firmware : firmware);
    }

    @Override
    public String toString() {
        return "RecordContext(address=" + address + ", manufacturer=" + manufacturer + ", model=" + model
                + ", sessionId=" + sessionId + ", firmware=" + firmware + ')';
    }
}
