/*
 * Resumption state for ConversationViewModel.syncMessages: the outcome is stored, label gets its
 * sign bit set, and the static syncMessages is called with the owner and this object.
 */
package ru.caldezo.chat.internal;

public final class SuspendingContinuationWithRepo extends Continuation2 {
    public Object result;
    public int label;
    public final ConversationViewModel owner;

    public SuspendingContinuationWithRepo(ConversationViewModel conversationViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = conversationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return ConversationViewModel.syncMessages(this.owner, this);
    }
}
