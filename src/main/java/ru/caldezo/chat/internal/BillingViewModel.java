/*
 * Loads the account's billing status into a state flow that the billing screens observe. The
 * constructor calls refresh at once, and each refresh launches a StatusLoad coroutine in the view
 * model's scope. The load first marks the state as loading and clears the error, then calls
 * getStatus on the API that BillingSource creates on first use. A successful answer replaces paid,
 * status and plan. Any failure other than cancellation keeps the old values and stores a message
 * instead. Every state change goes through the synchronized update.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The billing screens' view model: loads the account's billing status (billing/status) as soon as
 * it is made and on refresh; the status, plan and paid flag or the failure's message go to the
 * state. Nothing here marks the account paid: that comes only from the server's answer.
 */
public final class BillingViewModel extends androidx.lifecycle.ViewModel {
    public final BillingSource source;
    /**
     * Starts with loading true and paid false, before any answer has arrived.
     */
    public final MutableStateFlow<BillingState> state = StateFlowKt.MutableStateFlow(
            new BillingState(true, false, null, null, false, null, null));
    /** The same state flow as the project's StateFlowImpl, under the name the billing actions read. */
    public final StateFlowImpl stateFlow = ru.caldezo.chat.internal.MutableStateFlow.over(state);

    public BillingViewModel(BillingSource source) {
        super();
        this.source = source;
        // source is assigned before refresh runs, because the load it launches reads
        // viewModel.source.
        refresh();
    }

    /** Loads the billing status again. */
    public void refresh() {
        // Each call starts a new StatusLoad with no link to earlier ones, so overlapping loads can
        // each write the state.
        CoroutineLauncher.launch(ViewModelScopes.viewModelScope(this), null, null, new StatusLoad(this, null), 3);
    }

    /**
     * Synchronized so that reading the current value and writing the changed one are not
     * interleaved with another update on this view model.
     */
    private synchronized void update(java.util.function.UnaryOperator<BillingState> change) {
        state.setValue(change.apply(state.getValue()));
    }

    /** The status load refresh launches. */
    private static final class StatusLoad extends SuspendLambdaBase implements Function2<Object, Object, Object>, SuspendCallback<Object> {
        private final BillingViewModel viewModel;
        private int label;

        StatusLoad(BillingViewModel viewModel, Continuation completion) {
            super(2, completion);
            this.viewModel = viewModel;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            return new StatusLoad(viewModel, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((StatusLoad) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Object outcome;
            try {
                // label records where the coroutine stopped: 0 on first entry, 1 when resumed with
                // getStatus's result after suspending.
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        viewModel.update(s -> new BillingState(true, s.paid, s.status, s.plan, s.creatingTopUp, null, s.paymentUrl));
                        // label is set before the call, so a resume after suspension continues at
                        // case 1 with the answer as result.
                        label = 1;
                        outcome = viewModel.source.api().getStatus(this);
                        // A call that completes without suspending returns its answer directly and
                        // goes straight to the handling below.
                        if (outcome == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        outcome = result;
                        break;
                    default:
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                }
                ApiResult answer = (ApiResult) outcome;
                // A failed ApiResult is rethrown so that the catch below turns it into the state's
                // error message.
                if (answer.error != null) {
                    throw answer.error;
                }
                BillingStatus status = (BillingStatus) answer.value;
                viewModel.update(s -> new BillingState(false, status.paid, status.status, status.plan, s.creatingTopUp, null, s.paymentUrl));
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable error) {
                // A failure without a message falls back to a fixed text; paid, status and plan
                // keep their previous values.
                String message = error.getMessage() != null ? error.getMessage() : "Не удалось загрузить статус оплаты.";
                viewModel.update(s -> new BillingState(false, s.paid, s.status, s.plan, s.creatingTopUp, message, s.paymentUrl));
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
