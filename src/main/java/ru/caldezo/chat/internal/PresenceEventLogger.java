package ru.caldezo.chat.internal;

import android.companion.DevicePresenceEvent;
import android.util.Log;

/**
 * Logs companion-device presence events that the presence service does not act on.
 */
public final class PresenceEventLogger {
    private PresenceEventLogger() {
    }

    public static void log(DevicePresenceEvent event) {
        Log.i("SampleCareBle", "[STAGE] presence event=" + event.getEvent() + " id=" + event.getAssociationId());
    }
}
