package io.sentry.android.core;

import android.util.Log;

import io.sentry.t3;

/**
 * Stands in for crash reporting (Sentry's AndroidLogger): the reporter's own diagnostics go to
 * logcat under the tag "Sentry".
 */
public final class c1 {
    public void a(t3 level, String message) {
        int priority;
        switch (level) {
            case DEBUG:
                priority = Log.DEBUG;
                break;
            case INFO:
                priority = Log.INFO;
                break;
            case WARNING:
                priority = Log.WARN;
                break;
            default:
                priority = Log.ERROR;
                break;
        }
        Log.println(priority, "Sentry", message);
    }
}
