/*
 * Runs the repository's flush of pending records as a one-step coroutine body and completes with
 * Unit. create binds a copy with the same repository and kind to a new completion, and invoke runs
 * that copy. invokeSuspend does the work without ever suspending.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine bodies launched by the health-device repository, by kind. Kind 1: hands the pending
 * records on now (launched once a full batch is waiting).
 */
public final class DeferredBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    private final BleHealthRepository repository;
    private final int kind;

    /**
     * Arity 2 matches the scope-and-completion pair that invoke receives.
     */
    public DeferredBlock(BleHealthRepository repository, Continuation completion, int kind) {
        super(2, completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new DeferredBlock(repository, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DeferredBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Only kind 1 has a body; any other kind fails here before the repository is touched.
        if (kind != 1) {
            throw new IllegalStateException("DeferredBlock kind " + kind);
        }
        kotlin.ResultKt.throwOnFailure(result);
        BleHealthRepository.access$flushPendingRecords(repository);
        return kotlin.Unit.INSTANCE;
    }
}
