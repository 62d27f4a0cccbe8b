/*
 * Continuation object for Session.collectFlow, carrying key, step, result and label fields;
 * invokeSuspend saves the resumed result and re-enters collectFlow with a null first argument and
 * itself as the continuation.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class FlowStateMachine extends Continuation2 {
    public ChatKey key;
    public Step step;
    public Object result;
    public int label;
    public final Session session;

    public FlowStateMachine(Session session, Continuation2 completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.session.collectFlow(null, this);
    }
}
