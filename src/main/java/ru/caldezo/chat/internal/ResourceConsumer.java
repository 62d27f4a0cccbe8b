package ru.caldezo.chat.internal;

/** Takes a resource to dispose of (e.g. an executor to shut down). */
public interface ResourceConsumer {
    void accept(Object resource);
}
