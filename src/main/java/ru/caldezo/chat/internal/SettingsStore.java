package ru.caldezo.chat.internal;

/** The app settings the booking view model is given (AppComponent.inputMethods: the app's PreferenceStore); the first-commit code only holds it. */
public interface SettingsStore {
}
