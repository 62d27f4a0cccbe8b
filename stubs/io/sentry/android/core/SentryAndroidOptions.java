package io.sentry.android.core;

import io.sentry.j4;

/**
 * Stands in for crash reporting (Sentry's SentryAndroidOptions): the Android settings on top of
 * the common ones. The stand-in keeps no ANR watchdog; the flag is only recorded.
 */
public class SentryAndroidOptions extends j4 {
    private boolean anrEnabled;

    public boolean isAnrEnabled() {
        return this.anrEnabled;
    }

    public void setAnrEnabled(boolean anrEnabled) {
        this.anrEnabled = anrEnabled;
    }
}
