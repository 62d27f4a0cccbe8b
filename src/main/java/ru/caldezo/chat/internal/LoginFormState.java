package ru.caldezo.chat.internal;

/**
 * What the login form shows: the typed login (email) and password, whether a sign-in is running
 * and the last sign-in error (null when none).
 */
public final class LoginFormState {
    public final String email;
    public final String password;
    public final boolean submitting;
    public final String error;

    public LoginFormState(String email, String password, boolean submitting, String error) {
        this.email = email;
        this.password = password;
        this.submitting = submitting;
        this.error = error;
    }

    /** Both fields filled and no sign-in running. */
    public boolean canSubmit() {
        return !submitting && !email.trim().isEmpty() && !password.isEmpty();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFormState)) {
            return false;
        }
        LoginFormState other = (LoginFormState) obj;
        return email.equals(other.email) && password.equals(other.password) && submitting == other.submitting
                && java.util.Objects.equals(error, other.error);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(email, password, submitting, error);
    }
}
