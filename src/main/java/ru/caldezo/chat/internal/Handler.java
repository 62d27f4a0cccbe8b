package ru.caldezo.chat.internal;

/**
 * A function of a target Sink and a message code (CallbackDelegate forwards to it).
 */
public interface Handler {
    void accept(Sink target, int what);
}
