package ru.caldezo.chat.internal;

/**
 * Scope of an animated content change: the state it leaves and the state it goes to.
 */
public interface TransitionScope {
    Object initialState();

    Object targetState();
}
