package ru.caldezo.chat.internal;

/**
 * The receiver a mutating action runs in while it holds a mutator's lock (a scroll or drag
 * scope); the actions get it as their first argument.
 */
public interface MutatorScope {
}
