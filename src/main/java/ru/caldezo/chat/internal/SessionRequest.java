package ru.caldezo.chat.internal;

/**
 * Request to open a session for a user.
 */
public final class SessionRequest {
    public final String userId;

    public SessionRequest(String userId) {
        this.userId = userId;
    }
}
