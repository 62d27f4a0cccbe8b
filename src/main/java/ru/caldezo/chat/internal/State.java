package ru.caldezo.chat.internal;

/** A value holder that composition reads; reading it inside a composition subscribes to its writes. */
public interface State extends ObservedValue {
    @Override
    Object getValue();
}
