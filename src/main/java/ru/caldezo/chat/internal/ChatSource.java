package ru.caldezo.chat.internal;

/**
 * The content of a navigation destination (the composable lambda a route registers): invoked with
 * the animated scope, the back stack entry, the composer and the changed flags.
 */
public interface ChatSource extends Callback4 {
}
