package ru.caldezo.chat.internal;

import android.app.Application;

/**
 * The application's dependency container, built once on first use (MonkeyChatApplication's
 * appContainer). So far it holds the application only: the repositories, API clients, printer
 * controller and router that the screens read from it join as their classes come into the build.
 */
public final class AppComponent {
    public final Application application;

    public AppComponent(Application application) {
        this.application = application;
    }
}
