package ru.caldezo.chat.internal;

/**
 * What the billing screens show: whether the status loads, whether the account is paid, its status
 * code and plan, whether a top-up is being created, the last error, and the payment page of a
 * created top-up until the screen has opened it.
 */
public final class BillingState {
    public final boolean loading;
    public final boolean paid;
    public final String status;
    public final String plan;
    public final boolean creatingTopUp;
    public final String error;
    public final String paymentUrl;

    public BillingState(boolean loading, boolean paid, String status, String plan, boolean creatingTopUp, String error, String paymentUrl) {
        this.loading = loading;
        this.paid = paid;
        this.status = status;
        this.plan = plan;
        this.creatingTopUp = creatingTopUp;
        this.error = error;
        this.paymentUrl = paymentUrl;
    }

    @Override
    public String toString() {
        return "BillingState(loading=" + loading + ", paid=" + paid + ", status=" + status + ", plan=" + plan + ", error=" + error + ")";
    }

    /** This state with paymentUrl in place of the pending payment link (null once the link is opened). */
    public BillingState withPaymentUrl(String url) {
        return new BillingState(loading, paid, status, plan, creatingTopUp, error, url);
    }
}
