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

    /** Low bits of the 3-bit parameter slots of a composable's changed flags (slot 0 at bit 1). */
    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;
    private static final int OTHER_BITS = ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS);

    /**
     * The changed flags a restart lambda passes when it re-runs its composable: each parameter
     * slot that said "different" now says "same" (the value was already seen), "static" stays
     * static, and the other bits (force flag, stability bits) pass through.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & OTHER_BITS) | low | (high >> 1) | ((low << 1) & high);
    }

    /** {@link #updateChangedFlags} under another caller's name. */
    public static int encode(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another caller's name. */
    public static int withDefaultBit(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another caller's name. */
    public static int updateFlags(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another caller's name. */
    public static int dpToPx(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another caller's name. */
    public static int normalize(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under another caller's name. */
    public static int bitOf(int flags) {
        return updateChangedFlags(flags);
    }

    /** {@link #updateChangedFlags} under more callers' names. */
    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toBits(int flags) {
        return updateChangedFlags(flags);
    }

    public static int bitmask(int flags) {
        return updateChangedFlags(flags);
    }
}
