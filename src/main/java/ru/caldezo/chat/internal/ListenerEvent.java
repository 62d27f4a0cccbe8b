package ru.caldezo.chat.internal;

/** An event that ListenerNotifier delivers to each of its listeners. */
public interface ListenerEvent {
    void invoke(Object listener);
}
