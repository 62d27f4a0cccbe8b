package ru.caldezo.chat.internal;

/**
 * The owner of a GestureHandler: the view whose touches the handler's detector reads.
 */
public interface GestureOwner {
}
