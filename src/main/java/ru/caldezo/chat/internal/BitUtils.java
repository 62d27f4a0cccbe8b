package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** Suspending helpers of the channel code. */
public final class BitUtils {
    private BitUtils() {
    }

    /**
     * Suspends until the channel yields its next element and returns it (kotlinx's
     * ReceiveChannel.receive); a closed channel throws its close cause.
     */
    public static Object awaitResult(PendingChannel channel, Continuation continuation) {
        return ((kotlinx.coroutines.channels.ReceiveChannel) channel).receive(continuation);
    }
}
