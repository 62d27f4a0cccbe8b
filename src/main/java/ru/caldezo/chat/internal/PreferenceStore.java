package ru.caldezo.chat.internal;

import android.content.SharedPreferences;

/** The app's shared preferences as the checkout view model reads them (its saved hidden stage keys). */
public class PreferenceStore implements SettingsStore {
    public final SharedPreferences prefs;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
