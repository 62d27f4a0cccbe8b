/*
 * Coroutine body that runs an appointment action block for one event id and writes the outcome
 * into AppointmentViewModel's schedule state. invokeSuspend is a two-step state machine on label:
 * step 0 calls the block and may suspend, and step 1 takes the resumed result. A failure other
 * than cancellation is stored through toLoadError, while a normal outcome marks the action done,
 * keeps a returned ScheduleDetail and calls reloadSlots. Each update copies the current state with
 * a mask of the fields that keep their value.
 */
package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The pending event action AppointmentViewModel.requestLoad launches (kind 28): runs the block
 * with the event id. Either way the pending action is cleared; success marks the action done,
 * takes the event's details if the block gave them and loads the schedule again (the event has
 * changed); a failure is kept as the action error (toLoadError).
 */
public final class EventActionTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * The low 27 bits set (2^27 - 1), one for each copy argument position, so every field keeps
     * its current value unless its bit is cleared.
     */
    private static final int ALL = 134217727;
    /** Positions 11 (pending action) and 12 (action error) take the argument. */
    private static final int ACTION_FAILED = ALL & ~2048 & ~4096;
    /** Positions 11, 12 and 14 (action done) take the argument. */
    private static final int ACTION_DONE = ACTION_FAILED & ~16384;

    private final SuspendAction block;
    private final String eventId;
    private final AppointmentViewModel viewModel;
    private final int kind;
    private int label;

    public EventActionTask(SuspendAction block, String eventId, AppointmentViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.block = block;
        this.eventId = eventId;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A fresh task starts at label 0, so each launch runs the block from the beginning.
        return new EventActionTask(block, eventId, viewModel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EventActionTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 28) {
            throw new IllegalStateException("EventActionTask kind " + kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Label is set before the call, so if the block suspends, the resume comes
                    // back in at case 1 with the block's result.
                    label = 1;
                    outcome = block.invoke(eventId, this);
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
            // Rethrown so that cancelling the launch is not recorded as an action error.
            throw e;
        } catch (Throwable error) {
            ScheduleState current = (ScheduleState) viewModel._state.getValue();
            viewModel.updateState(ScheduleState.copy(current, null, null, null, null, null, false, null, null, null, false, null,
                    null, AppointmentViewModel.toLoadError(viewModel, error), null, false, null, null, null, null, null, null, null,
                    null, null, null, null, ACTION_FAILED));
            return Unit.INSTANCE;
        }
        ScheduleState current = (ScheduleState) viewModel._state.getValue();
        boolean withDetail = outcome instanceof ScheduleDetail;
        viewModel.updateState(ScheduleState.copy(current, null, null, null, null, null, false, null, null,
                withDetail ? (ScheduleDetail) outcome : null, false, null, null, null, null, true, null, null, null, null, null, null,
                null, null, null, null, null, withDetail ? ACTION_DONE & ~256 : ACTION_DONE));
        viewModel.reloadSlots();
        return Unit.INSTANCE;
    }
}
