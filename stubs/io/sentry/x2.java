package io.sentry;

import io.sentry.android.core.c1;

/**
 * Stands in for crash reporting (Sentry's static entry point): holds the current hub, which
 * g1.b sets when reporting starts. Until then the hub is the disabled one and messages are
 * dropped.
 */
public final class x2 {
    private static final m0 DISABLED = new m0(null, new j4(), new c1());
    private static volatile m0 hub = DISABLED;

    private x2() {
    }

    /** Makes hub the current hub (called when reporting starts). */
    public static void init(m0 current) {
        hub = current;
    }

    /** Whether reporting is on. */
    public static boolean f() {
        return hub.isEnabled();
    }

    /** The current hub. */
    public static m0 c() {
        return hub;
    }

    /** Captures a message at the level through the current hub. */
    public static void a(String message, t3 level) {
        hub.a(message, level);
    }
}
