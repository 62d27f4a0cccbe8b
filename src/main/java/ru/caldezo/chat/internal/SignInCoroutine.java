/*
 * Runs as a resumable state machine. At label 0 it marks the open picker as loading and calls
 * searchTypes with a trimmed group and query, each turned to null when blank. If the call
 * suspends, the coroutine returns and later resumes at label 1 with the result. Both paths then
 * turn the reply's items into SlotOption entries and a sorted set of groups, and write them into
 * the picker through copy$default. Any failure, including an error carried in the reply, clears
 * loading and records the message, while cancellation is rethrown so it is not reported.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The reference search ErrorAwareViewModel.signIn launches (kind 17) for the picker's group and
 * query: the picker says loading, then the service types found (medical_service_types) become its
 * options, with the groups seen among them, or the failure's message shows. Without an open
 * picker nothing changes.
 */
public final class SignInCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object>, SuspendCallback<Object> {
    /** Bit 6 of MedicalServicesState.copy$default: only the picker changes. */
    private static final int PICKER = 255 & ~64;

    private final ErrorAwareViewModel viewModel;
    private final String group;
    private final String query;
    private final int kind;
    /**
     * Resume point: 0 before the search is called and 1 after it; create starts each new instance
     * at 0.
     */
    private int label;

    public SignInCoroutine(ErrorAwareViewModel viewModel, String group, String query, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.group = group;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SignInCoroutine(viewModel, group, query, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SignInCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Only kind 17 exists here; any other kind fails before any state is touched.
        if (kind != 17) {
            throw new IllegalStateException("SignInCoroutine kind " + kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object outcome;
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ServiceSelection picker = picker();
                    if (picker == null) {
                        return Unit.INSTANCE;
                    }
                    setPicker(new ServiceSelection(true, picker.name, picker.options, picker.groups, picker.group, null));
                    // The label is set before the call, so if searchTypes suspends, the resumed
                    // run enters case 1 with its result.
                    label = 1;
                    outcome = viewModel.repository.searchTypes(blankToNull(group), blankToNull(query), this);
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
            ApiResult answer = (ApiResult) outcome;
            if (answer.error != null) {
                // Throwing here sends an error reply to the catch below, so it shows in the picker
                // like a thrown failure.
                throw answer.error;
            }
            List options = new ArrayList();
            // TreeSet sorts the groups and drops repeats: groups Lab, Dental, Lab give [Dental,
            // Lab]. Types without a group add nothing.
            TreeSet<String> groups = new TreeSet<>();
            for (MedicalServiceType type : ((MedicalServiceTypesResponse) answer.value).items) {
                options.add(new SlotOption(type.id, type.name, type.specialty));
                if (type.group != null) {
                    groups.add(type.group);
                }
            }
            // The picker is read again because it may have been closed while the search ran; in
            // that case the results are dropped.
            ServiceSelection picker = picker();
            if (picker != null) {
                // With a group chosen the groups shown stay those of the wider search before.
                List<String> shownGroups = group == null || group.trim().isEmpty() ? new ArrayList<>(groups) : picker.groups;
                setPicker(new ServiceSelection(false, picker.name, options, shownGroups, picker.group, null));
            }
        } catch (CancellationException e) {
            // Cancellation is rethrown so that stopping the coroutine does not write an error into
            // the picker.
            throw e;
        } catch (Throwable error) {
            ServiceSelection picker = picker();
            if (picker != null) {
                setPicker(new ServiceSelection(false, picker.name, picker.options, picker.groups, picker.group,
                        ErrorAwareViewModel.errorMessage(viewModel, error)));
            }
        }
        return Unit.INSTANCE;
    }

    private ServiceSelection picker() {
        return ((MedicalServicesState) viewModel.mutableState.getValue()).slot;
    }

    private void setPicker(ServiceSelection picker) {
        MedicalServicesState current = (MedicalServicesState) viewModel.mutableState.getValue();
        viewModel.mutableState.setValue(MedicalServicesState.copy$default(current, false, null, null, false, false, null, picker, 0,
                PICKER));
    }

    private static String blankToNull(String value) {
        // Trims the text and maps null or all-space text to null: '  Lab ' becomes 'Lab', and '
        // ' becomes null.
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
