package ru.caldezo.chat.internal;

import java.util.Iterator;

public final class SuspendCallContinuation extends Continuation2 {
    public Iterator iterator;
    public int index;
    public int count;
    public String key;
    public Object result;
    public int flags;
    public final ConversationCache cache;

    public SuspendCallContinuation(ConversationCache conversationCache, Continuation2 continuation2) {
        super(continuation2);
        this.cache = conversationCache;
    }

    /**
     * Stores the resumed value and sets the top bit of flags, then re-enters prefetchConversations with a null
     * first argument; the other fields hold state between calls.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.cache.prefetchConversations(null, this);
    }
}
