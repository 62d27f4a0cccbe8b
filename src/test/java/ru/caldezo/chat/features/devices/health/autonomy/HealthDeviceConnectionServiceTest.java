/*
 * Runs the health-device services through their lifecycle calls under Robolectric and inspects
 * them through shadows. The first test starts HealthDeviceConnectionService with a mac extra. It
 * checks the foreground notification id and that the app container's BleHealthScanner was pointed
 * at that address and is connecting. It then sets the scanner's servicesState and polls until the
 * service stops itself; a start without the extra must stop at once. The second test gives
 * HealthDevicePresenceService a disappear event and then an appear event for a registered
 * association, and expects only the appear event to start the connection service.
 */
package ru.caldezo.chat.features.devices.health.autonomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.companion.CompanionDeviceManager;
import android.companion.DevicePresenceEvent;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowCompanionDeviceManager;
import org.robolectric.shadows.ShadowService;

import ru.caldezo.chat.MonkeyChatApplication;
import ru.caldezo.chat.internal.BleHealthScanner;
import ru.caldezo.chat.internal.ConnectionState;

/**
 * Health devices: the connection service connects to the device named by its MAC in the
 * foreground, and ends (notification removed) once a measurement has come; without a MAC it ends
 * at once. The presence service starts it when a paired device appears.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MonkeyChatApplication.class)
public class HealthDeviceConnectionServiceTest {
    @Test
    public void connectsInTheForegroundUntilAMeasurementComes() throws Exception {
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        HealthDeviceConnectionService service = Robolectric.buildService(HealthDeviceConnectionService.class,
                new Intent().putExtra("mac", "AA:BB:CC:DD:EE:01")).create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(service);
        assertEquals(4201, shadow.getLastForegroundNotificationId());
        // The scanner comes from the app's container, so the service and the test share one
        // instance. Its address and state show what the service asked it to do.
        BleHealthScanner scanner = app.getAppContainer().bleHealthScanner;
        assertEquals("AA:BB:CC:DD:EE:01", scanner.deviceAddress);
        assertEquals(ConnectionState.Connecting, scanner.connectionState.getValue());
        assertFalse(shadow.isStoppedBySelf());

        // The scanner publishes the device's measurement; the service then ends.
        scanner.servicesState.setValue("120/80");
        // The service reacts off the test thread, so the test polls up to 100 times at 50 ms,
        // about 5 seconds, before asserting.
        for (int i = 0; i < 100 && !shadow.isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadow.isStoppedBySelf());
        // Besides stopping itself, the service has left the foreground state.
        assertTrue(shadow.isForegroundStopped());

        HealthDeviceConnectionService noMac = Robolectric.buildService(HealthDeviceConnectionService.class, new Intent())
                .create().startCommand(0, 2).get();
        // Without a mac extra, the service stops without waiting for any scanner event.
        assertTrue(shadowOf(noMac).isStoppedBySelf());
    }

    @Test
    public void appearingPairedDeviceStartsTheConnection() {
        MonkeyChatApplication app = (MonkeyChatApplication) RuntimeEnvironment.getApplication();
        ShadowCompanionDeviceManager companion = shadowOf(app.getSystemService(CompanionDeviceManager.class));
        // The association is registered in lower case, yet the started intent must carry the
        // address in upper case, so the presence path normalizes it.
        companion.addAssociation("aa:bb:cc:dd:ee:02");
        // The events below carry only this association id and no device, so the address has to be
        // found through the id.
        int id = app.getSystemService(CompanionDeviceManager.class).getMyAssociations().get(0).getId();
        HealthDevicePresenceService presence = Robolectric.buildService(HealthDevicePresenceService.class).create().get();
        ShadowApplication shadowApp = shadowOf(app);

        presence.onDevicePresenceEvent(new DevicePresenceEvent(id, DevicePresenceEvent.EVENT_BLE_DISAPPEARED, null));
        // A disappear event starts no service.
        assertNull(shadowApp.getNextStartedService());

        presence.onDevicePresenceEvent(new DevicePresenceEvent(id, DevicePresenceEvent.EVENT_BLE_APPEARED, null));
        Intent started = shadowApp.getNextStartedService();
        assertEquals(HealthDeviceConnectionService.class.getName(), started.getComponent().getClassName());
        assertEquals("AA:BB:CC:DD:EE:02", started.getStringExtra("mac"));
    }
}
