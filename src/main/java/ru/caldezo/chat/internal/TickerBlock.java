/*
 * Runs as a coroutine state machine: invoke builds a fresh copy through create and starts it.
 * invokeSuspend then loops, writing elapsed time and level into the recorder's sources before each
 * delay. Cancellation arrives as a failed result on resume, and throwOnFailure rethrows it, ending
 * the loop.
 */
package ru.caldezo.chat.internal;

import android.media.MediaRecorder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The visit recorder's ticker (kind 4), running while it records: every {@link #TICK_MILLIS} it
 * publishes the time since the start (milliseconds) and the microphone level (the recorder's
 * peak amplitude since the last tick, 0 to 1). It runs until cancelled.
 */
public final class TickerBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public static final long TICK_MILLIS = 200L;
    private static final float MAX_AMPLITUDE = 32767.0F;

    private final VisitRecorder recorder;
    private final long startedAtMs;
    private final int kind;
    /**
     * Resume point: 0 before the first run, 1 after a delay.
     */
    private int label;

    public TickerBlock(VisitRecorder recorder, long startedAtMs, Continuation completion, int kind) {
        super(2, completion);
        this.recorder = recorder;
        this.startedAtMs = startedAtMs;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TickerBlock(recorder, startedAtMs, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TickerBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Only kind 4 has a body; any other kind fails before doing anything.
        if (kind != 4) {
            throw new IllegalStateException("TickerBlock kind " + kind);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            recorder.durationSource.updateState(null, System.currentTimeMillis() - startedAtMs);
            recorder.amplitudeSource.updateState(null, level());
            // Set to 1 before delay suspends, so the resumed call passes the switch and loops
            // again.
            label = 1;
            if (DelayKt.delay(TICK_MILLIS, this) == suspended) {
                return suspended;
            }
        }
    }

    private float level() {
        Object running = recorder.recorderHolder.recorder;
        if (!(running instanceof MediaRecorder)) {
            return 0.0F;
        }
        try {
            // getMaxAmplitude gives the peak since its last call, divided by 32767 and capped at
            // 1. Example: 16384 gives about 0.5. A throw, or a holder without a MediaRecorder,
            // gives 0.
            return Math.min(1.0F, ((MediaRecorder) running).getMaxAmplitude() / MAX_AMPLITUDE);
        } catch (Throwable e) {
            return 0.0F;
        }
    }
}
