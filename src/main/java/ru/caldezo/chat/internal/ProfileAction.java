package ru.caldezo.chat.internal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A suspend lambda group: the captured values are kept as given and each kind reads them as its
 * own types. Kind 13 (AppointmentViewModel.rescheduleEvent hands it to requestLoad): invoked with
 * the event id, it moves the event (moveEvent) to the start captured as text, with the captured
 * duration and staff member (null keeps the event's own), and gives what the repository returns.
 */
public final class ProfileAction extends SuspendLambdaBase implements SuspendAction {
    private final Object owner;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int kind;
    /** The value the block was invoked with (kind 13: the event id). */
    private Object input;
    private int label;

    public ProfileAction(Object owner, Object first, Object second, Object third, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ProfileAction action = new ProfileAction(owner, first, second, third, completion, kind);
        action.input = value;
        return action;
    }

    @Override
    public Object invoke(Object value, Continuation completion) {
        return ((ProfileAction) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 13) {
            throw new IllegalStateException("ProfileAction kind " + kind);
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                AppointmentViewModel viewModel = (AppointmentViewModel) owner;
                return viewModel.repository.moveEvent((String) input, (String) second, (Integer) third, (Long) first, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
