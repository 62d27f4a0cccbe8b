package ru.caldezo.chat.internal;

/**
 * A session that SessionCreator makes (SessionImpl is one). collectFlow is a suspend function:
 * FlowStateMachine is its frame and re-enters it on resume.
 */
public interface Session {
    Object collectFlow(Object collector, Continuation2 continuation);
}
