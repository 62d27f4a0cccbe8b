package ru.caldezo.chat.internal;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * AppointmentViewModel's background work on a text, by kind. Kind 3 (launched for the create
 * form's client search): searches the clients (searchClients) and shows them as the search's
 * results while the form still searches that text; a failure shows on the form. Kind 4 (the block
 * updateEventComment hands to requestLoad, also under the name CommentJob): invoked with the event
 * id, it saves the text as the event's comment (updateEventComment) and gives what the repository
 * returns; a failure reaches the caller.
 */
public class AppointmentLambda extends SuspendLambdaBase implements SuspendAction {
    private final AppointmentViewModel viewModel;
    private final String text;
    private final int kind;
    /** Kind 4: the event id the block was invoked with. */
    private Object input;
    private int label;

    public AppointmentLambda(AppointmentViewModel viewModel, String text, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        AppointmentLambda lambda = new AppointmentLambda(viewModel, text, completion, kind);
        lambda.input = value;
        return lambda;
    }

    @Override
    public Object invoke(Object value, Continuation completion) {
        return ((AppointmentLambda) create(value, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 3:
                return searchClients(result);
            case 4:
                return saveComment(result);
            default:
                throw new IllegalStateException("AppointmentLambda kind " + kind);
        }
    }

    private Object saveComment(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                return viewModel.repository.updateEventComment((String) input, text, this);
            case 1:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object searchClients(Object result) {
        Object found;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    found = viewModel.repository.searchClients(text, this);
                    if (found == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return found;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    found = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable error) {
            LoadError loadError = AppointmentViewModel.toLoadError(viewModel, error);
            String message = loadError.message != null ? loadError.message : loadError.kind.name();
            viewModel.updateMeta(draft -> ChatState.copy((ChatState) draft, null, null, null, null, null, null, null, null, null, null,
                    null, null, false, message, OpString.KEEP & ~16384));
            return Unit.INSTANCE;
        }
        viewModel.updateMeta(value -> {
            ChatState draft = (ChatState) value;
            ListFilter search = draft.clientFilter;
            if (search == null || !text.equals(search.text)) {
                return draft;
            }
            return ChatState.copy(draft, null, null, null, null, null, null, null, null, null, null,
                    ListFilter.copy(search, null, (List) found, null, true, 1 | 4), null, false, null, OpString.KEEP & ~2048);
        });
        return Unit.INSTANCE;
    }
}
