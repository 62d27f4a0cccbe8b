package io.sentry.android.core;

import android.content.Context;

import io.sentry.m0;
import io.sentry.t3;
import io.sentry.w2;
import io.sentry.x2;

import java.io.File;

/**
 * Stands in for crash reporting (Sentry's SentryAndroid.init): the configuration fills in the
 * options; with a DSN set, events go to the local log files/crash-reporting/events.log of the
 * app instead of a server.
 */
public final class g1 {
    public static final String EVENTS_LOG = "crash-reporting/events.log";

    private g1() {
    }

    public static void b(Context context, c1 logger, w2 configuration) {
        SentryAndroidOptions options = new SentryAndroidOptions();
        configuration.b(options);
        String dsn = options.getDsn();
        if (dsn == null || dsn.trim().isEmpty()) {
            logger.a(t3.INFO, "DSN is blank: crash reporting stays off");
            return;
        }
        File log = new File(context.getFilesDir(), EVENTS_LOG);
        x2.init(new m0(log, options, logger));
        logger.a(t3.INFO, "crash reporting writes events to " + log);
    }
}
