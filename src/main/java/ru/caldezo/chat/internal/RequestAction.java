package ru.caldezo.chat.internal;

/** A connection-state change, performed against the observer that receives it. */
public interface RequestAction {
    void perform(RequestContext context);
}
