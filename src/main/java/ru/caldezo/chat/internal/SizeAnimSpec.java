package ru.caldezo.chat.internal;

/**
 * How the container size animates during a content transition.
 */
public interface SizeAnimSpec {
}
