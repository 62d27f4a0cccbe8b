package ru.caldezo.chat.internal;

import android.content.SharedPreferences;
import java.util.Collections;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The store of saved devices: secondary is the state of the saved health devices (a list of
 * SavedHealthDevice, newest state first as the callers keep it), which updateDevices replaces and
 * writes to the preferences as JSON, so the list survives a restart.
 */
public class PrinterController {
    static final String SAVED_DEVICES_KEY = "saved_health_devices";

    private final SharedPreferences preferences;
    public final ld6 secondary;

    public PrinterController(SharedPreferences preferences) {
        this.preferences = preferences;
        this.secondary = new MutableStateFlow(load(preferences));
    }

    private static KSerializer<List<SavedHealthDevice>> listSerializer() {
        return BuiltinSerializersKt.ListSerializer(BloodPressureDeviceSerializer.INSTANCE);
    }

    private static List load(SharedPreferences preferences) {
        String text = preferences.getString(SAVED_DEVICES_KEY, null);
        if (text == null) {
            return Collections.emptyList();
        }
        try {
            return JsonProvider.DEFAULT.decodeFromString(listSerializer(), text);
        } catch (RuntimeException e) {
            // A list written by an incompatible build is dropped rather than crashing the store.
            return Collections.emptyList();
        }
    }

    /** Replaces the saved devices with devices and writes them to the preferences. */
    public void updateDevices(List devices) {
        this.secondary.setValue(devices);
        this.preferences.edit().putString(SAVED_DEVICES_KEY, JsonProvider.DEFAULT.encodeToString(listSerializer(), (List<SavedHealthDevice>) devices)).apply();
    }

    /** Saves device, replacing a saved device of the same address. */
    public void updateDevice(SavedHealthDevice device) {
        List<SavedHealthDevice> devices = new java.util.ArrayList<>();
        for (Object saved : (List) this.secondary.getValue()) {
            if (!java.util.Objects.equals(((SavedHealthDevice) saved).address, device.address)) {
                devices.add((SavedHealthDevice) saved);
            }
        }
        devices.add(device);
        updateDevices(devices);
    }
}
