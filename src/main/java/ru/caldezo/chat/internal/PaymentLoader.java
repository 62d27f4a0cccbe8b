package ru.caldezo.chat.internal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kind 0 (AppointmentViewModel.updateEventPayment hands it to requestLoad): invoked with the event
 * id, it records the event's payment (setEventPayment: the method and the amount, null for none)
 * and gives what the repository returns.
 */
public final class PaymentLoader extends SuspendLambdaBase implements SuspendAction {
    private final AppointmentViewModel viewModel;
    private final String method;
    private final Long amount;
    private final int kind;
    /** The event id the block was invoked with. */
    private Object input;
    private int label;

    public PaymentLoader(AppointmentViewModel viewModel, String method, Long amount, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.method = method;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        PaymentLoader loader = new PaymentLoader(viewModel, method, amount, completion, kind);
        loader.input = value;
        return loader;
    }

    @Override
    public Object invoke(Object value, Continuation completion) {
        return ((PaymentLoader) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 0) {
            throw new IllegalStateException("PaymentLoader kind " + kind);
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                return viewModel.repository.setEventPayment((String) input, method, amount, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
