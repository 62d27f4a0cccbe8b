package ru.caldezo.chat.internal;

/**
 * Predicate over single characters.
 */
public abstract class BaseCharMatcher {

    public abstract boolean matches(char c);
}
