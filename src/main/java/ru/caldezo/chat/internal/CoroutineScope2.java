package ru.caldezo.chat.internal;

/** A coroutine scope (the same as SearchFilter), such as a view model's scope. */
public interface CoroutineScope2 extends SearchFilter {
}
