package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * Cancellation handlers of suspended BLE calls, by kind. Kind 7: the caller's coroutine was
 * cancelled, so the connect request it waits for is cancelled too.
 */
public final class CancelHandlerLambda implements Function1<Throwable, kotlin.Unit> {
    public final int kind;
    public final Object target;

    public CancelHandlerLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        switch (kind) {
            case 7:
                ((BleRequest) target).cancel();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("CancelHandlerLambda kind " + kind);
        }
    }
}
