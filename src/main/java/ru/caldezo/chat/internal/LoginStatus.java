package ru.caldezo.chat.internal;

/**
 * Where the sign-in stands: not signed in yet, or signed in as {@link #user} (the login screen's
 * effect then hands the user to the graph and opens the chats).
 */
public final class LoginStatus {
    public static final LoginStatus SIGNED_OUT = new LoginStatus(null);

    public final UserState user;

    public LoginStatus(UserState user) {
        this.user = user;
    }

    public boolean isSignedIn() {
        return user != null;
    }
}
