package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * AppointmentViewModel's event work, by kind. Kind 1 (launched by search): loads the details of
 * the event whose id is the query; they, or the failure (toLoadError), replace the loading flag,
 * unless another event has been opened meanwhile. Kind 2 (the block runAction hands to
 * requestLoad): invoked with the event id, it runs the action on the event and gives the event's
 * details as they are afterwards; a failure reaches the caller.
 */
public final class ScheduleTask extends SuspendLambdaBase implements SuspendAction {
    private static final int ALL = 134217727;
    /** Positions 9 (detail loading) and 10 (detail error) take the argument. */
    private static final int DETAIL_FAILED = ALL & ~512 & ~1024;
    /** Positions 8 (detail), 9 and 10 take the argument. */
    private static final int DETAIL_LOADED = DETAIL_FAILED & ~256;

    private final AppointmentViewModel viewModel;
    /** Kind 1: the event id; kind 2: the action. */
    private final String text;
    private final int kind;
    /** Kind 2: the event id the block was invoked with. */
    private Object input;
    private int label;

    public ScheduleTask(AppointmentViewModel viewModel, String text, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        ScheduleTask task = new ScheduleTask(viewModel, text, completion, kind);
        task.input = value;
        return task;
    }

    @Override
    public Object invoke(Object value, Continuation completion) {
        return ((ScheduleTask) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 1:
                return loadDetail(result);
            case 2:
                return runAction(result);
            default:
                throw new IllegalStateException("ScheduleTask kind " + kind);
        }
    }

    private Object loadDetail(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    outcome = viewModel.repository.loadEvent(text, this);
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
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable error) {
            ScheduleState current = (ScheduleState) viewModel._state.getValue();
            if (Checks.areEqual(current.query, text)) {
                viewModel.updateState(ScheduleState.copy(current, null, null, null, null, null, false, null, null, null, false,
                        AppointmentViewModel.toLoadError(viewModel, error), null, null, null, false, null, null, null, null, null,
                        null, null, null, null, null, null, DETAIL_FAILED));
            }
            return Unit.INSTANCE;
        }
        ScheduleState current = (ScheduleState) viewModel._state.getValue();
        if (Checks.areEqual(current.query, text)) {
            viewModel.updateState(ScheduleState.copy(current, null, null, null, null, null, false, null, null, (ScheduleDetail) outcome,
                    false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                    DETAIL_LOADED));
        }
        return Unit.INSTANCE;
    }

    private Object runAction(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                return viewModel.repository.runEventAction((String) input, text, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
