/*
 * Continuation object passed to RecognitionStarter.start for its suspending call. It holds the
 * typed fields L$0 to L$4, the latest resumed value in result, and a label. Resuming stores the
 * incoming value, flags the label and calls start again with this same object, so the state in its
 * fields lasts between calls.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends BaseContinuation {

    public RecognitionStarter L$0;

    public RecognitionRequest L$1;

    public RecognitionResult L$2;

    public MutableStateFlow L$3;

    public Object L$4;

    public Object result;

    public int label;

    /**
     * The starter whose start method is called again on each resumption.
     */
    public final RecognitionStarter owner;

    public SuspendContinuation(RecognitionStarter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Stored before re-entry so that start can read the resumed value from this object.
        this.result = $result;
        // High bit marks a resumption so the state machine continues from its label.
        label |= 0x80000000;
        // start is called with null as its first argument and with this frame, so it works from
        // the saved fields and not from fresh arguments.
        owner.start(null, this);
        return SuspendSignals.COROUTINE_SUSPENDED;
    }
}
