package ru.caldezo.chat.internal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Brings the visit recorder back to idle after an error has been shown for {@link #SHOW_MILLIS}:
 * kind 0 after an empty recording, kind 1 after a failed start. A state that is no longer the
 * error (a new recording started meanwhile) is left alone.
 */
public final class RecorderResetBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public static final long SHOW_MILLIS = 3000L;

    private final VisitRecorder recorder;
    private final int kind;
    private int label;

    public RecorderResetBlock(VisitRecorder recorder, Continuation completion, int kind) {
        super(2, completion);
        this.recorder = recorder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RecorderResetBlock(recorder, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RecorderResetBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 0 && kind != 1) {
            throw new IllegalStateException("RecorderResetBlock kind " + kind);
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (DelayKt.delay(SHOW_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object current = recorder.stateSource.getValue();
        if (current instanceof RecorderError) {
            recorder.stateSource.updateState(current, RecorderIdle.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
