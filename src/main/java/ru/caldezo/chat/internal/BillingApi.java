package ru.caldezo.chat.internal;

/** The billing API: the account's billing status (paid or not, and the plan). */
public interface BillingApi {
    /** The result arrives through continuation. */
    @HttpGet("billing/status")
    Object getStatus(SuspendCallback<? super ApiResult<BillingStatus>> continuation);
}
