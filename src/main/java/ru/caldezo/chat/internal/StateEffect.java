package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * Effects of the route contents, restarted when their key changes, by kind: 10 is the billing
 * screen's: when the top-up screen has asked for it (the entry's "balance_refresh" is true) the
 * billing status loads again and the request is cleared.
 */
public final class StateEffect extends SuspendLambdaBase implements Callback2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    private int label;

    public StateEffect(Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new StateEffect(first, second, third, completion, kind);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((StateEffect) create(coroutineScope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        label = 1;
        kotlin.ResultKt.throwOnFailure(result);
        switch (kind) {
            case 10: {
                BillingViewModel viewModel = (BillingViewModel) first;
                BackEntry entry = (BackEntry) second;
                State refresh = (State) third;
                if (Boolean.TRUE.equals(refresh.getValue())) {
                    viewModel.refresh();
                    entry.getHandle().set("balance_refresh", false);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Unknown effect kind " + kind);
        }
    }
}
