package ru.caldezo.chat.internal;

/** A coroutine scope (the same as SearchFilter) that tasks are launched in. */
public interface TaskScope extends SearchFilter {
}
