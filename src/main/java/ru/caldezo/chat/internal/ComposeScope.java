package ru.caldezo.chat.internal;

/** What composable functions and lambdas receive as their composer; the one implementation is {@link Composer}. */
public interface ComposeScope {
}
