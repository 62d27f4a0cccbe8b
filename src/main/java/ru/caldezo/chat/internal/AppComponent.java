package ru.caldezo.chat.internal;

import android.app.Application;

import io.sentry.android.core.SentryAndroidOptions;

/**
 * The application's dependency container, built once on first use (MonkeyChatApplication's
 * appContainer). So far it holds the application and the crash-reporting options: the
 * repositories, API clients, printer controller and router that the screens read from it join as
 * their classes come into the build.
 */
public final class AppComponent {
    public final Application application;
    /**
     * The crash-reporting options: the same settings MonkeyChatApplication starts reporting with
     * (ConfigLambda kind 14), kept for the screens that tell about reporting.
     */
    public final SentryAndroidOptions sentryOptions;
    /** Voice input shared by every screen (VoiceInputButton). */
    public final SpeechController speechController = new SpeechController();

    public AppComponent(Application application) {
        this.application = application;
        this.sentryOptions = new SentryAndroidOptions();
        new ConfigLambda(14).b(this.sentryOptions);
    }
}
