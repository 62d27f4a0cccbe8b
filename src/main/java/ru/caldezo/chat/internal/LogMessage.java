package ru.caldezo.chat.internal;

import android.app.Application;

/**
 * Factories by kind (one class for several no-argument lambdas). Kind 2: the application's
 * container, built from the application given.
 */
public final class LogMessage implements Callback {
    private final int kind;
    private final Object arg;

    public LogMessage(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 2:
                return new AppComponent((Application) this.arg);
            default:
                throw new IllegalStateException("factory kind " + this.kind);
        }
    }
}
