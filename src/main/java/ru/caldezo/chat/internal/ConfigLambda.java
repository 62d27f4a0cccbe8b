package ru.caldezo.chat.internal;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.j4;
import io.sentry.w2;

/**
 * Crash-reporting option callbacks by kind. Kind 14: the app's reporting options (the same
 * settings as ChatSdkCallbacks.b, which is still out of the build).
 */
public final class ConfigLambda implements w2 {
    private final int kind;

    public ConfigLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public void b(j4 options) {
        switch (this.kind) {
            case 14: {
                SentryAndroidOptions androidOptions = (SentryAndroidOptions) options;
                androidOptions.setDsn("https://PUBLIC_KEY@sentry.example/PROJECT_ID");
                androidOptions.setEnvironment("tablet");
                androidOptions.setRelease("monkeychat-android@0.1.0+clinic-r18");
                androidOptions.setAnrEnabled(true);
                androidOptions.setSendDefaultPii(false);
                androidOptions.setTracesSampleRate(0.0d);
                break;
            }
            default:
                throw new IllegalStateException("options callback kind " + this.kind);
        }
    }
}
