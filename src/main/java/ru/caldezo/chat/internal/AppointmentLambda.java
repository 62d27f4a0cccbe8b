package ru.caldezo.chat.internal;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * AppointmentViewModel's background work on a text, by kind. Kind 3 (the create form's client
 * search): searches the clients (searchClients) and shows them as the search's results while the
 * form still searches that text; a failure shows on the form. Kind 4 (the open event's comment):
 * saves the comment of the event open in the detail (updateEventComment); the event's details the
 * repository gives back replace the shown ones while it is still open, and a failure is the
 * schedule's action error.
 */
public final class AppointmentLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    private static final int ALL = 134217727;

    private final AppointmentViewModel viewModel;
    private final String text;
    private final int kind;
    /** Kind 4: the event whose comment is saved, read when the work starts. */
    private String eventId;
    private int label;

    public AppointmentLambda(AppointmentViewModel viewModel, String text, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AppointmentLambda(viewModel, text, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AppointmentLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 3 && kind != 4) {
            throw new IllegalStateException("AppointmentLambda kind " + kind);
        }
        Object outcome;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    if (kind == 4) {
                        eventId = ((ScheduleState) viewModel._state.getValue()).query;
                        if (eventId == null) {
                            return Unit.INSTANCE;
                        }
                    }
                    label = 1;
                    outcome = kind == 3 ? viewModel.repository.searchClients(text, this)
                            : viewModel.repository.updateEventComment(eventId, text, this);
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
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
            failed(error);
            return Unit.INSTANCE;
        }
        if (kind == 3) {
            showClients(outcome);
        } else {
            ScheduleState current = (ScheduleState) viewModel._state.getValue();
            if (outcome instanceof ScheduleDetail && eventId.equals(current.query)) {
                viewModel.updateState(ScheduleState.copy(current, null, null, null, null, null, false, null, null,
                        (ScheduleDetail) outcome, false, null, null, null, null, false, null, null, null, null, null, null, null,
                        null, null, null, null, ALL & ~256));
            }
        }
        return Unit.INSTANCE;
    }

    /** The found clients become the results of the form's client search, if it still searches text. */
    private void showClients(Object found) {
        ScheduleState current = (ScheduleState) viewModel._state.getValue();
        if (!(current.order instanceof ChatState)) {
            return;
        }
        ChatState draft = (ChatState) current.order;
        ListFilter search = draft.clientFilter;
        if (search == null || !text.equals(search.text)) {
            return;
        }
        viewModel.updateMeta(draftValue -> ChatState.copy((ChatState) draftValue, null, null, null, null, null, null, null, null, null,
                null, ListFilter.copy(search, null, (java.util.List) found, null, true, 1 | 4), null, false, null,
                OpString.KEEP & ~2048));
    }

    private void failed(Throwable error) {
        LoadError loadError = AppointmentViewModel.toLoadError(viewModel, error);
        ScheduleState current = (ScheduleState) viewModel._state.getValue();
        if (kind == 3) {
            String message = loadError.message != null ? loadError.message : loadError.kind.name();
            viewModel.updateMeta(draftValue -> ChatState.copy((ChatState) draftValue, null, null, null, null, null, null, null, null,
                    null, null, null, null, false, message, OpString.KEEP & ~16384));
        } else {
            viewModel.updateState(ScheduleState.copy(current, null, null, null, null, null, false, null, null, null, false, null,
                    null, loadError, null, false, null, null, null, null, null, null, null, null, null, null, null, ALL & ~4096));
        }
    }
}
