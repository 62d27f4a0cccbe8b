/*
 * Runs as a two-step coroutine: label 0 marks the state as loading and calls loadServices, which
 * may suspend, and label 1 takes the result on resume. A success rebuilds viewModel.items and the
 * state's services and adds one to loads. A failure keeps the current services and loads and sets
 * the error message. Only kind 23 is accepted.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The load ErrorAwareViewModel.refresh launches (kind 23): the state says loading, then the
 * account's services replace the list (and the view model's items, by id) or the failure's message
 * shows; a 403 marks the account as not the owner.
 */
public final class RefreshCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /** Bits of MedicalServicesState.copy$default: loading (0), services (1), error (2), not owner (3), loads (7) change. */
    private static final int LOAD_FIELDS = 255 & ~1 & ~2 & ~4 & ~8 & ~128;

    private final ErrorAwareViewModel viewModel;
    private final int kind;
    private int label;

    public RefreshCoroutine(ErrorAwareViewModel viewModel, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RefreshCoroutine(viewModel, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RefreshCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 23) {
            throw new IllegalStateException("RefreshCoroutine kind " + kind);
        }
        MutableStateFlow state = viewModel.mutableState;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    MedicalServicesState current = (MedicalServicesState) state.getValue();
                    // The mask 255 & ~1 & ~4 equals 250 and clears only bits 0 and 2. This sets
                    // loading to true and the error to null, while services, not-owner and loads
                    // keep their current values.
                    state.setValue(MedicalServicesState.copy$default(current, true, null, null, false, false, null, null, 0,
                            255 & ~1 & ~4));
                    // label is set before the call, so a resume continues in case 1 with the
                    // loaded list.
                    label = 1;
                    outcome = viewModel.repository.loadServices(this);
                    if (outcome == suspended) {
                        return suspended;
                    }
                    break;
                }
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
            MedicalServicesState current = (MedicalServicesState) state.getValue();
            // Only an HttpException with status 403 marks the account as not owner; any other
            // failure clears the flag.
            boolean notOwner = error instanceof HttpException && ((HttpException) error).statusCode == 403;
            // Passes current.services and current.loads, so the last loaded list and its count
            // survive a failed refresh.
            state.setValue(MedicalServicesState.copy$default(current, false, current.services,
                    ErrorAwareViewModel.errorMessage(viewModel, error), notOwner, false, null, null, current.loads, LOAD_FIELDS));
            return Unit.INSTANCE;
        }
        // The LinkedHashMap keeps the server's order. A repeated id keeps its first position but
        // holds the last item for it, while services lists every occurrence.
        Map items = new LinkedHashMap();
        List services = new ArrayList();
        for (Object element : (List) outcome) {
            CatalogItem item = (CatalogItem) element;
            items.put(item.id, item);
            services.add(new ServiceRef(item.id, item.name));
        }
        viewModel.items = items;
        MedicalServicesState current = (MedicalServicesState) state.getValue();
        state.setValue(MedicalServicesState.copy$default(current, false, services, null, false, false, null, null, current.loads + 1,
                LOAD_FIELDS));
        return Unit.INSTANCE;
    }
}
