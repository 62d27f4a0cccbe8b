/*
 * Resumption state for SessionRepository.fetch: invokeSuspend records the outcome, sets the sign
 * bit of label, and calls fetch again with null for both leading arguments plus this object.
 */
package ru.caldezo.chat.internal;

public final class SuspendingCallbackContinuation extends Continuation2 {
    public Callback0 cache;
    public Object result;
    public int label;
    public final SessionRepository repository;
    public String key;

    public SuspendingCallbackContinuation(SessionRepository sessionRepository, Continuation2 continuation) {
        super(continuation);
        this.repository = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, null, this);
    }
}
