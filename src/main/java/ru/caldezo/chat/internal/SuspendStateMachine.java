/*
 * Continuation object for ChatScreen.execute, carrying text, action, pending-value, request and
 * index fields plus result and label. invokeSuspend saves the resumed result and re-enters execute
 * with null and zero arguments and itself as the continuation.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends Continuation2 {
    public String firstText;
    public String secondText;
    public ComposeFunction3 firstAction;
    public ComposeFunction3 secondAction;
    public PendingValue firstValue;
    public PendingValue secondValue;
    public RequestStep request;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndex;
    public Object result;
    public int label;
    public final ChatScreen owner;

    public SuspendStateMachine(ChatScreen owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, 0, null, null, this);
    }
}
