package ru.caldezo.chat.internal;

/** A StateStore that its owner writes (the catalog menu view model's own state: a MutableStateFlow). */
public interface MutableStateStore extends StateStore {
}
