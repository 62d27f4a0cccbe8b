package ru.caldezo.chat.internal;

import android.util.Log;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies launched by the health-device repository with a piece of data, by kind.
 * Kind 11: delivers one batch of records through the repository's {@link HealthSettings}; a batch
 * that cannot be written is logged and dropped (the records are diagnostics only).
 */
public final class LaunchBlockWithData extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    private static final String TAG = "BleHealthRepository";

    private final BleHealthRepository repository;
    private final List data;
    private final int kind;

    public LaunchBlockWithData(BleHealthRepository repository, List data, Continuation completion, int kind) {
        super(2, completion);
        this.repository = repository;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LaunchBlockWithData(repository, data, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchBlockWithData) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invokeSuspend(Object result) {
        if (kind != 11) {
            throw new IllegalStateException("LaunchBlockWithData kind " + kind);
        }
        kotlin.ResultKt.throwOnFailure(result);
        try {
            repository.settings.deliver((List<HealthRecord>) data);
        } catch (Exception e) {
            Log.w(TAG, "Dropped " + data.size() + " health records", e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
