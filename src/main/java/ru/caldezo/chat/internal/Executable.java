package ru.caldezo.chat.internal;

/**
 * Runs a suspending block (a Callback0 that takes the continuation) as the operation named key,
 * and gives its result (see SessionRepository).
 */
public interface Executable {
    Object execute(String key, Callback0 block, ContinuationImpl continuation);
}
