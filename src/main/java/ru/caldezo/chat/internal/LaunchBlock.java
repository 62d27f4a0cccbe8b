package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Coroutine bodies launched by the health-device repository, by kind. Kind 8: started when the
 * repository is built, it hands the pending records on every {@link #FLUSH_INTERVAL_MILLIS}, so
 * that records below a full batch are not kept for ever; it runs until the scope is cancelled.
 */
public final class LaunchBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public static final long FLUSH_INTERVAL_MILLIS = 60_000L;

    private final BleHealthRepository repository;
    private final int kind;
    private int label;

    public LaunchBlock(BleHealthRepository repository, Continuation completion, int kind) {
        super(2, completion);
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LaunchBlock(repository, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 8) {
            throw new IllegalStateException("LaunchBlock kind " + kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                BleHealthRepository.access$flushPendingRecords(repository);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            label = 1;
            if (DelayKt.delay(FLUSH_INTERVAL_MILLIS, this) == suspended) {
                return suspended;
            }
            BleHealthRepository.access$flushPendingRecords(repository);
        }
    }
}
