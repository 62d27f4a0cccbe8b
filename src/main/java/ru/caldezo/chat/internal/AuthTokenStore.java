package ru.caldezo.chat.internal;

/**
 * Where the auth interceptors read and keep the signed-in tokens (AuthPreferences in the app).
 */
public interface AuthTokenStore {
    /** The stored tokens, or null when signed out. */
    AuthTokens loadTokens();

    void saveTokens(AuthTokens tokens);
}
