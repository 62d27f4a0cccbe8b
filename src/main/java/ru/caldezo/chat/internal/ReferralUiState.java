package ru.caldezo.chat.internal;

/** State of the referral invite form: whether an invite is being sent, and the message to show about it. */
public final class ReferralUiState {
    public final boolean submitting;
    public final String message;

    public ReferralUiState(boolean submitting, String message) {
        this.submitting = submitting;
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReferralUiState && submitting == ((ReferralUiState) other).submitting
                && java.util.Objects.equals(message, ((ReferralUiState) other).message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(submitting, message);
    }

    @Override
    public String toString() {
        return "ReferralUiState(submitting=" + submitting + ", message=" + message + ")";
    }

    /** This state with message in place of the shown one (null clears it). */
    public ReferralUiState withMessage(String message) {
        return new ReferralUiState(submitting, message);
    }
}
