/*
 * Carries resume state for Pipeline.execute. Each invokeSuspend call stores the delivered result
 * in lastResult, sets the top bit of stateLabel and calls execute again with this same object.
 */
package ru.caldezo.chat.internal;

public final class StateMachineContinuation extends Continuation2 {
    public final Pipeline owner;
    public int stateLabel;
    public Object lastResult;
    public Pipeline pendingOwner;

    public StateMachineContinuation(Pipeline owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        this.stateLabel |= Integer.MIN_VALUE; // Устанавливаем старший бит
        return owner.execute(this);
    }
}
