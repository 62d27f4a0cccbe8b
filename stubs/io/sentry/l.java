package io.sentry;

import ru.caldezo.chat.internal.BondingCallback;
import ru.caldezo.chat.internal.IllegalStateUtils;

/**
 * Stands in for an obfuscated runnable of the bundled library (io.sentry.l), by kind. Kind 28
 * tells a BLE bonding observer the event that an IllegalStateUtils holds.
 */
public final class l implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public l(Object a, int kind, Object c) {
        this.a = a;
        this.b = kind;
        this.c = c;
    }

    @Override
    public void run() {
        switch (b) {
            case 28:
                ((IllegalStateUtils) a).invokeOn((BondingCallback) c);
                return;
            default:
                throw new IllegalStateException("io.sentry.l kind " + b);
        }
    }
}
