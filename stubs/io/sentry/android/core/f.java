package io.sentry.android.core;

import java.util.Map;

/**
 * Stands in for crash reporting (a scope callback of Sentry's Android SDK, one class for several
 * kinds): it adds to an event before the event is written. Kind 1 attaches the text of a crash
 * report recovered at start as the extra "last_crash".
 */
public final class f {
    private final String text;
    private final int kind;

    public f(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    public void a(Map<String, String> extras) {
        switch (this.kind) {
            case 1:
                extras.put("last_crash", this.text);
                break;
            default:
                throw new IllegalStateException("scope callback kind " + this.kind);
        }
    }
}
