package ru.caldezo.chat.internal;

import java.util.function.Consumer;

/** Takes a value and acts on it. */
public interface ValueConsumer extends Consumer<Object> {
}
