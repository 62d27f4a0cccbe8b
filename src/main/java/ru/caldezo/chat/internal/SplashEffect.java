package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * Suspend lambdas of the startup splash, by kind. Kind 1: while the splash state is true, waits
 * {@link #SPLASH_MILLIS} and then sets it to false, which hides the splash; with the state false it
 * ends at once.
 */
public final class SplashEffect extends SuspendLambdaBase implements ComposeFunction2 {
    /** How long the splash stays on a fresh start. */
    public static final long SPLASH_MILLIS = 1500L;

    private final MutableState state;
    private final int kind;
    private int label;

    public SplashEffect(MutableState state, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SplashEffect(state, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SplashEffect) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 1) {
            throw new IllegalStateException("splash effect kind " + kind);
        }
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                if (!Boolean.TRUE.equals(state.getValue())) {
                    return kotlin.Unit.INSTANCE;
                }
                label = 1;
                if (DelayKt.delay(SPLASH_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
