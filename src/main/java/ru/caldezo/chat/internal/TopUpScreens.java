package ru.caldezo.chat.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import ru.caldezo.clinic.R;

import static ru.caldezo.chat.internal.SimpleScreenParts.*;

/**
 * The top-up screen: back, the billing status, the amount (whole roubles) and the button creating
 * the top-up (onCreateTopUp with the amount; disabled while one is being created), the error, and
 * a done button. Once the top-up's payment page is known it is opened in the browser and the
 * view model is told it is consumed.
 */
public final class TopUpScreens {
    private static final int KEY = 0x546f7055;

    private TopUpScreens() {
    }

    public static void show(BillingState billing, Callback onBack, Callback0 onCreateTopUp, Callback onConsumePaymentUrl, Callback onDone,
            Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        MutableState amount = rememberText(composer);
        ComposeEffects.launchedEffect(billing.paymentUrl, composer, new OpenPaymentEffect(context, billing.paymentUrl, onConsumePaymentUrl, null));
        column(composer);
        outlined(KEY + 1, context.getString(R.string.app5_back), x -> onBack.invoke(), true, composer);
        title(context.getString(R.string.app5_top_up_title), composer);
        String status = context.getString(billing.paid ? R.string.app5_billing_paid : R.string.app5_billing_unpaid);
        text(billing.plan != null ? status + " · " + billing.plan : status, composer);
        field(amount, context.getString(R.string.app5_top_up_amount), 3, composer);
        Integer sum = parseAmount(value(amount));
        button(KEY + 2, context.getString(billing.creatingTopUp ? R.string.app5_top_up_creating : R.string.app5_top_up_pay),
                x -> onCreateTopUp.invoke(sum), sum != null && !billing.creatingTopUp, composer);
        if (billing.error != null) {
            composer.startReplaceGroup(KEY + 3);
            error(billing.error, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(KEY + 4);
            composer.endReplaceGroup();
        }
        outlined(KEY + 5, context.getString(R.string.app5_top_up_done), x -> onDone.invoke(), true, composer);
        composer.end(true);
        composer.endReplaceGroup();
    }

    /** The typed amount when it is a whole number above zero, else null. */
    private static Integer parseAmount(String text) {
        try {
            int value = Integer.parseInt(text.trim());
            return value > 0 ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Restarted when the payment page changes: opens it, then reports it consumed. */
    private static final class OpenPaymentEffect extends SuspendLambdaBase implements Callback2 {
        private final Context context;
        private final String url;
        private final Callback onConsume;
        private int label;

        OpenPaymentEffect(Context context, String url, Callback onConsume, Continuation completion) {
            super(2, completion);
            this.context = context;
            this.url = url;
            this.onConsume = onConsume;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new OpenPaymentEffect(context, url, onConsume, completion);
        }

        @Override
        public Object invoke(Object coroutineScope, Object completion) {
            return ((OpenPaymentEffect) create(coroutineScope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label != 0) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            label = 1;
            kotlin.ResultKt.throwOnFailure(result);
            if (url != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                onConsume.invoke();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
