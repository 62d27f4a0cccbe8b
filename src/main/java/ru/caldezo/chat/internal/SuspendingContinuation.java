/*
 * Continuation for ChatServiceHelper.submitEvent: on resume it stores the result, sets the sign
 * bit of labelBits, and re-enters submitEvent with itself and null arguments.
 */
package ru.caldezo.chat.internal;

public final class SuspendingContinuation extends Continuation2 {
    public Object result;
    public int labelBits;
    public final ChatServiceHelper this$0;

    public SuspendingContinuation(ChatServiceHelper helper, Continuation2 continuation) {
        super(continuation);
        this.this$0 = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.submitEvent(null, null, null, this);
    }
}
