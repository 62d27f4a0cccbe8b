package ru.caldezo.chat.internal;

/** Makes a new UI node; the name most composables hold the constructor under. */
public interface NodeFactory extends NodeConstructor {
}
