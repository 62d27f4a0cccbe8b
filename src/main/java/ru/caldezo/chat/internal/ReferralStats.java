/*
 * Holds a user's referral figures as an immutable value with field-by-field equality.
 */
package ru.caldezo.chat.internal;

/** The user's referral figures: invite code, people invited, how many are active, and earnings. */
public final class ReferralStats {
    public final String code;
    public final int invited;
    public final int active;
    /**
     * Earnings are a boxed Double, so they may be null, and equals compares them with
     * Objects.equals.
     */
    public final Double earned;

    public ReferralStats(String code, int invited, int active, Double earned) {
        this.code = code;
        this.invited = invited;
        this.active = active;
        this.earned = earned;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReferralStats)) {
            return false;
        }
        ReferralStats that = (ReferralStats) other;
        return invited == that.invited && active == that.active && java.util.Objects.equals(code, that.code)
                && java.util.Objects.equals(earned, that.earned);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two counts; because it uses the same four fields as equals, equal
        // instances get equal hashes.
        return java.util.Objects.hash(code, invited, active, earned);
    }

    @Override
    public String toString() {
        return "ReferralStats(code=" + code + ", invited=" + invited + ", active=" + active + ", earned=" + earned + ")";
    }
}
