package ru.caldezo.chat.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.companion.CompanionDeviceManager;
import android.companion.ObservingDevicePresenceRequest;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCompanionDeviceManager;

import ru.caldezo.chat.features.devices.health.autonomy.HealthDeviceBootReceiver;

/** Health devices (BLE): re-observing paired devices after boot. */
@RunWith(RobolectricTestRunner.class)
public class BleHealthTest {

    /** Robolectric's shadow records presence requests only from SDK 36; this lets SDK 35's call reach it. */
    @Implements(value = CompanionDeviceManager.class, minSdk = 33)
    public static class PresenceShadow extends ShadowCompanionDeviceManager {
        @Implementation(minSdk = 35)
        @Override
        protected void startObservingDevicePresence(ObservingDevicePresenceRequest request) {
            super.startObservingDevicePresence(request);
        }
    }

    @Test
    @Config(shadows = PresenceShadow.class)
    public void bootCompletedReObservesPairedDevices() {
        Context context = RuntimeEnvironment.getApplication();
        CompanionDeviceManager cdm = context.getSystemService(CompanionDeviceManager.class);
        ShadowCompanionDeviceManager shadow = shadowOf(cdm);
        shadow.addAssociation("AA:BB:CC:DD:EE:02");
        int id = cdm.getMyAssociations().get(0).getId();
        HealthDeviceBootReceiver receiver = new HealthDeviceBootReceiver();

        receiver.onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertFalse(shadow.isObservingDevicePresence(id));

        receiver.onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertTrue(shadow.isObservingDevicePresence(id));
    }
}
