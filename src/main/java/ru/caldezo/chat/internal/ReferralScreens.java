/*
 * Builds the billing screen inside one replace group keyed KEY, reading strings from the current
 * context. The name and phone text live in remembered states that survive recomposition. The
 * billing part comes first in a column, then the referral section, and the column is closed before
 * the final endReplaceGroup.
 */
package ru.caldezo.chat.internal;

import android.content.Context;
import ru.caldezo.clinic.R;

import static ru.caldezo.chat.internal.SimpleScreenParts.*;

/**
 * The billing screen: back, the account's billing status (paid or not, the plan) with refresh and
 * top-up buttons, its error, then the referral invitation (name and phone, sent through onInvite)
 * with its last message and a button clearing it.
 */
public final class ReferralScreens {
    /**
     * This is the base group key. Each conditional branch and button below adds its own offset to
     * it, so the composer can tell the groups apart.
     */
    private static final int KEY = 0x42696c6c;

    private ReferralScreens() {
    }

    public static void show(BillingState billing, Callback onBack, Callback onTopUp, Callback onRefresh, ReferralUiState referral,
            ComposeFunction2 onInvite, Callback onClearInvite, Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        // Name and phone are remembered in this order on every composition, which keeps their
        // slots matched.
        MutableState name = rememberText(composer);
        MutableState phone = rememberText(composer);
        column(composer);
        outlined(KEY + 1, context.getString(R.string.app5_back), x -> onBack.invoke(), true, composer);
        title(context.getString(R.string.app5_billing_title), composer);
        if (billing.loading) {
            composer.startReplaceGroup(KEY + 2);
            text(context.getString(R.string.app5_loading), composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 3);
            String status = context.getString(billing.paid ? R.string.app5_billing_paid : R.string.app5_billing_unpaid);
            text(billing.plan != null ? status + " · " + billing.plan : status, composer);
            composer.endReplaceGroup();
        }
        if (billing.error != null) {
            composer.startReplaceGroup(KEY + 4);
            error(billing.error, composer);
            composer.endReplaceGroup();
        } else {
            // An empty group on the no-error branch keeps the two branches as distinct groups when
            // an error appears or goes away.
            composer.startReplaceGroup(KEY + 5);
            composer.endReplaceGroup();
        }
        row(composer);
        button(KEY + 6, context.getString(R.string.app5_billing_top_up), x -> onTopUp.invoke(), true, composer);
        // Refresh is disabled while billing loads, but top-up stays enabled.
        outlined(KEY + 7, context.getString(R.string.app5_billing_refresh), x -> onRefresh.invoke(), !billing.loading, composer);
        // Closes the row opened above, before the referral section starts.
        composer.end(true);

        section(context.getString(R.string.app5_referral_title), composer);
        field(name, context.getString(R.string.app5_customer_first_name), 0, composer);
        field(phone, context.getString(R.string.app5_customer_phone), 4, composer);
        // The raw field texts are passed as typed. The send button is off while
        // referral.submitting is true.
        button(KEY + 8, context.getString(R.string.app5_referral_send), x -> onInvite.invoke(value(name), value(phone)),
                !referral.submitting, composer);
        if (referral.message != null) {
            composer.startReplaceGroup(KEY + 9);
            text(referral.message, composer);
            outlined(KEY + 10, context.getString(R.string.app5_dismiss), x -> onClearInvite.invoke(), true, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 11);
            composer.endReplaceGroup();
        }
        // Closes the column opened at the top, then the screen's replace group.
        composer.end(true);
        composer.endReplaceGroup();
    }
}
