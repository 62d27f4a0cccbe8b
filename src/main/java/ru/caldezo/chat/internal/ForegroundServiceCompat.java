package ru.caldezo.chat.internal;

import android.app.Notification;
import android.app.Service;
import android.os.Trace;

/**
 * Platform calls that exist from API 29 on, made from one place (the role of ServiceCompat's and
 * TraceCompat's API-level helpers): putting a service in the foreground with a service type, and
 * async trace sections.
 */
public final class ForegroundServiceCompat {
    private ForegroundServiceCompat() {
    }

    /** API 34+: the type must be one the manifest declares for the service. */
    public static void startForegroundApi34(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }

    /** API 29-33. */
    public static void startForegroundApi29(Service service, int id, Notification notification, int type) {
        service.startForeground(id, notification, type);
    }

    public static void startForegroundWithType(Service service, int id, Notification notification, int type) {
        startForegroundApi34(service, id, notification, type);
    }

    public static void startForegroundCompat(Service service, int id, Notification notification, int type) {
        startForegroundApi29(service, id, notification, type);
    }

    public static void beginAsyncTrace(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endAsyncTrace(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
