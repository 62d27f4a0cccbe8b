/*
 * Runs one schedule load as a hand-written suspend state machine. invoke builds a fresh copy
 * through create and starts it. At label 0, invokeSuspend marks the state loading, computes the
 * period and calls the repository with itself as the continuation. If the repository suspends, the
 * resumed call enters label 1 with the repository's result. Each state write reads the view
 * model's current state afresh, so fields others changed meanwhile are kept; only the period and
 * the staff filter come from the snapshot.
 */
package ru.caldezo.chat.internal;

import java.time.LocalDate;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The schedule load AppointmentViewModel.reloadSlots launches (kind 20). It works on the state
 * as it was when launched (snapshot): the period is the snapshot's year, month or day (its view
 * mode) around its date, narrowed to its staff filter. While it runs the state says loading;
 * the schedule or the failure (toLoadError) then replaces it.
 */
public final class SlotsTask extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    private static final int ALL = 134217727;
    /** Positions 5 (loading) and 24 (error) take the argument. */
    private static final int LOADING_AND_ERROR = ALL & ~32 & ~16777216;
    /** Positions 5 (loading), 6 (data) and 24 (error) take the argument. */
    private static final int LOADED = LOADING_AND_ERROR & ~64;

    private final AppointmentViewModel viewModel;
    private final ScheduleState snapshot;
    private final int kind;
    private int label;

    public SlotsTask(AppointmentViewModel viewModel, ScheduleState snapshot, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SlotsTask(viewModel, snapshot, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SlotsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /** First and last day of the period the snapshot shows. */
    static LocalDate[] period(ScheduleState state) {
        LocalDate date = state.date;
        // Year runs from day 1 to lengthOfYear, which is 366 in a leap year. Month runs from day 1
        // to lengthOfMonth, so February ends on 28 or 29. Any other mode gives the snapshot's date
        // as both ends.
        switch (state.viewMode) {
            case Year:
                return new LocalDate[]{date.withDayOfYear(1), date.withDayOfYear(date.lengthOfYear())};
            case Month:
                return new LocalDate[]{date.withDayOfMonth(1), date.withDayOfMonth(date.lengthOfMonth())};
            default:
                return new LocalDate[]{date, date};
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Only kind 20 is handled; any other kind fails before touching state.
        if (kind != 20) {
            throw new IllegalStateException("SlotsTask kind " + kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ScheduleState current = (ScheduleState) viewModel._state.getValue();
                    // Sets loading and writes null to the error position, clearing an earlier
                    // failure. The false arguments fall outside the mask and are not applied.
                    viewModel.updateState(ScheduleState.copy(current, null, null, null, null, null, true, null, null, null, false,
                            null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null,
                            LOADING_AND_ERROR));
                    LocalDate[] range = period(snapshot);
                    // label is set before the call, so a resume after suspension continues at case
                    // 1 instead of starting again.
                    label = 1;
                    outcome = viewModel.repository.loadSchedule(range[0], range[1], snapshot.staffId, this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 1:
                    // A failed load arrives here as a failure result, and throwOnFailure rethrows
                    // it into the catch below.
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
            // Turns loading off and stores the converted error. The data position is outside the
            // mask, so the last schedule stays.
            viewModel.updateState(ScheduleState.copy(current, null, null, null, null, null, false, null, null, null, false, null,
                    null, null, null, false, null, null, null, null, null, null, null, null, null,
                    AppointmentViewModel.toLoadError(viewModel, error), null, LOADING_AND_ERROR));
            return Unit.INSTANCE;
        }
        ScheduleState current = (ScheduleState) viewModel._state.getValue();
        // Turns loading off, stores the loaded schedule and clears the error.
        viewModel.updateState(ScheduleState.copy(current, null, null, null, null, null, false, (ScheduleData) outcome, null, null,
                false, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, LOADED));
        return Unit.INSTANCE;
    }
}
