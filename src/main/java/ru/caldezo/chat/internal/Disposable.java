package ru.caldezo.chat.internal;

/** Something that releases what it holds on dispose (kotlinx DisposableHandle). */
public interface Disposable extends kotlinx.coroutines.DisposableHandle {
}
