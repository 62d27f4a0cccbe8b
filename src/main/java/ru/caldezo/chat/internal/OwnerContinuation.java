/*
 * Resumes a suspended call on owner: each resume stores the incoming result, sets the top bit of
 * label without touching the lower bits, and calls owner.execute again with 0L, null and this
 * continuation.
 */
package ru.caldezo.chat.internal;

public final class OwnerContinuation extends Continuation2 {
    public long timestamp;
    public Callback cache;
    public Object result;
    public final ContinuationOwner owner;
    public ValueHolder2 state;
    public int label;

    public OwnerContinuation(ContinuationOwner owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
