package ru.caldezo.chat.internal;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The marker a suspending call returns when it has suspended: kotlin's own COROUTINE_SUSPENDED.
 */
public final class SuspendSignals {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendSignals() {
    }
}
