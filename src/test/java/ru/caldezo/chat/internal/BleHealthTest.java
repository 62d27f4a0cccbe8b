/*
 * Tests three health-device paths under Robolectric. Raw blood pressure values go through
 * GattCharacteristicHandler into BloodPressureBleClient, whose connectionState then holds the
 * parsed BloodPressureReading; one payload carries every optional field and one carries none. A
 * device list saved by one PrinterController over the health_devices preferences is read back by a
 * second controller. HealthDeviceBootReceiver gets a screen-on intent and then a boot-completed
 * one, and only the latter may start presence observation for the registered association;
 * PresenceShadow lets that call be recorded on SDK 35.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.companion.CompanionDeviceManager;
import android.companion.ObservingDevicePresenceRequest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCompanionDeviceManager;

import ru.caldezo.chat.features.devices.health.autonomy.HealthDeviceBootReceiver;

/** Health devices (BLE): measurement parsing, saved devices and re-observing paired devices after boot. */
@RunWith(RobolectricTestRunner.class)
public class BleHealthTest {

    /** Robolectric's shadow records presence requests only from SDK 36; this lets SDK 35's call reach it. */
    @Implements(value = CompanionDeviceManager.class, minSdk = 33)
    public static class PresenceShadow extends ShadowCompanionDeviceManager {
        /**
         * The override exists only to give the method a lower minSdk; the body defers to the
         * parent, which does the recording.
         */
        @Implementation(minSdk = 35)
        @Override
        protected void startObservingDevicePresence(ObservingDevicePresenceRequest request) {
            super.startObservingDevicePresence(request);
        }
    }

    /**
     * Takes ints so that payloads can be written as unsigned hex. The cast keeps the low 8 bits,
     * so 0xE8 becomes -24 as a byte.
     */
    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void bloodPressureMeasurementIsParsedPerProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:01");
        BloodPressureBleClient client = new BloodPressureBleClient(context, null);
        // The handler passes each received value to this client, which publishes the parsed
        // reading as its connectionState; that value is read back after each call.
        GattCharacteristicHandler handler = new GattCharacteristicHandler(client, 1);

        // mmHg; time stamp, pulse, user id and status present: 120/80 (MAP 93), 2024-05-17 10:30:15,
        // pulse 72, user 1, status 0x0004 (irregular pulse).
        handler.onValueReceived(device, new CharacteristicValue(bytes(0x1E, 0x78, 0x00, 0x50, 0x00, 0x5D, 0x00,
                0xE8, 0x07, 5, 17, 10, 30, 15, 0x48, 0x00, 0x01, 0x04, 0x00)));
        BloodPressureReading r = (BloodPressureReading) client.connectionState.getValue();
        // Zero tolerance works here because whole mmHg values convert to float exactly.
        assertEquals(120f, r.systolic, 0f);
        assertEquals(80f, r.diastolic, 0f);
        assertEquals(93f, r.meanArterialPressure, 0f);
        assertEquals(72f, r.pulseRate, 0f);
        assertEquals(PressureUnit.MMHG, r.unit);
        assertEquals(new ReadingExtras(2024, 5, 17, 10, 30, 15), r.timestamp);
        assertEquals(4, r.status.flags);

        // kPa, SFLOAT with exponent -1 (16.0 / 10.7), mean pressure NaN (0x07FF), nothing optional.
        handler.onValueReceived(device, new CharacteristicValue(bytes(0x01, 0xA0, 0xF0, 0x6B, 0xF0, 0xFF, 0x07)));
        r = (BloodPressureReading) client.connectionState.getValue();
        assertEquals(PressureUnit.KPA, r.unit);
        // One-decimal kPa values can't be held exactly in a float, so these comparisons allow
        // 1e-4.
        assertEquals(16.0f, r.systolic, 1e-4f);
        assertEquals(10.7f, r.diastolic, 1e-4f);
        // The NaN special value comes out as null, not Float.NaN.
        assertNull(r.meanArterialPressure);
        // Absent optional fields also come out as null rather than as zero or a default.
        assertNull(r.pulseRate);
        assertNull(r.timestamp);
        assertNull(r.status);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedDeviceKeepsItsTypeAcrossRestart() {
        // Both controllers read the same preferences file, so the second one plays the part of the
        // restarted app.
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("health_devices", Context.MODE_PRIVATE);
        new PrinterController(preferences).updateDevices(List.of(
                new SavedHealthDevice("AA:BB:CC:DD:EE:03", "BP7", DeviceType.BloodPressure, null, null, 1000L, 5, 0)));

        // Nothing is called on the new controller except reading secondary, so the saved list must
        // load at construction; the list is unchecked-cast here.
        List<SavedHealthDevice> loaded = (List<SavedHealthDevice>) new PrinterController(preferences).secondary.getValue();
        assertEquals(1, loaded.size());
        assertEquals("AA:BB:CC:DD:EE:03", loaded.get(0).address);
        // The enum type and the nullable association id survive the round trip along with the
        // address.
        assertEquals(DeviceType.BloodPressure, loaded.get(0).type);
        assertEquals(Integer.valueOf(5), loaded.get(0).associationId);
    }

    @Test
    @Config(shadows = PresenceShadow.class)
    public void bootCompletedReObservesPairedDevices() {
        Context context = RuntimeEnvironment.getApplication();
        CompanionDeviceManager cdm = context.getSystemService(CompanionDeviceManager.class);
        ShadowCompanionDeviceManager shadow = shadowOf(cdm);
        // An association is registered first, because the receiver works from the
        // CompanionDeviceManager's associations.
        shadow.addAssociation("AA:BB:CC:DD:EE:02");
        int id = cdm.getMyAssociations().get(0).getId();
        HealthDeviceBootReceiver receiver = new HealthDeviceBootReceiver();

        // A non-boot action is ignored, so observation stays off.
        receiver.onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertFalse(shadow.isObservingDevicePresence(id));

        receiver.onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        // After boot completes, the shadow's record shows presence observation has started for
        // this association id.
        assertTrue(shadow.isObservingDevicePresence(id));
    }
}
