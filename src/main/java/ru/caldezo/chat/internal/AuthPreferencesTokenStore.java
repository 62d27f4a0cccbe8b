/*
 * Adapts AuthPreferences to AuthTokenStore by forwarding each load and save straight to the
 * wrapped preferences, with no caching or conversion of its own.
 */
package ru.caldezo.chat.internal;

/** The auth interceptors' token store over the app's AuthPreferences. */
final class AuthPreferencesTokenStore implements AuthTokenStore {
    private final AuthPreferences prefs;

    AuthPreferencesTokenStore(AuthPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public AuthTokens loadTokens() {
        return prefs.loadTokens();
    }

    @Override
    public void saveTokens(AuthTokens tokens) {
        prefs.saveTokens(tokens);
    }
}
