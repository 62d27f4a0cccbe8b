/*
 * Continuation that, when resumed, stores the result, marks label and calls owner.execute again
 * with false, null and itself.
 */
package ru.caldezo.chat.internal;

public final class SuspendResultContinuation extends Continuation2 {
    public boolean lock;
    public Object first;
    public Object mutex;
    public ValueHolder state;
    public ValueHolder2 second;
    public ValueHolder third;
    public SentinelSymbol marker;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public SuspendResultContinuation(SuspendOwner owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(false, null, this);
    }
}
