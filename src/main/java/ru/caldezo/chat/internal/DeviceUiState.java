package ru.caldezo.chat.internal;

import java.util.List;

/**
 * What the health devices section shows: whether Bluetooth may be used and is on, whether a scan
 * runs, the devices found (only blood pressure monitors unless showAll; hidden counts the others),
 * the saved devices, the connection to the selected device, the scanner's status line and error.
 */
public final class DeviceUiState {
    public final boolean permissionGranted;
    public final boolean bluetoothOn;
    public final boolean scanning;
    public final List<PriorityItem> devices;
    public final int hidden;
    public final boolean showAll;
    public final List<SavedHealthDevice> saved;
    public final ConnectionState connection;
    public final String selectedKey;
    public final String status;
    public final String error;

    public DeviceUiState(boolean permissionGranted, boolean bluetoothOn, boolean scanning, List<PriorityItem> devices, int hidden,
            boolean showAll, List<SavedHealthDevice> saved, ConnectionState connection, String selectedKey, String status, String error) {
        this.permissionGranted = permissionGranted;
        this.bluetoothOn = bluetoothOn;
        this.scanning = scanning;
        this.devices = devices;
        this.hidden = hidden;
        this.showAll = showAll;
        this.saved = saved;
        this.connection = connection;
        this.selectedKey = selectedKey;
        this.status = status;
        this.error = error;
    }

    @Override
    public String toString() {
        return "DeviceUiState(permission=" + permissionGranted + ", bluetoothOn=" + bluetoothOn + ", scanning=" + scanning + ", devices="
                + devices.size() + ", hidden=" + hidden + ", saved=" + saved.size() + ", connection=" + connection + ", selected="
                + selectedKey + ", status=" + status + ", error=" + error + ")";
    }
}
