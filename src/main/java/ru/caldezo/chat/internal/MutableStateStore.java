package ru.caldezo.chat.internal;

/** A StateStore that its owner writes (the catalog menu view model's own state: a MutableStateFlow, so also a kotlinx StateFlow). */
public interface MutableStateStore extends StateStore, kotlinx.coroutines.flow.StateFlow {
}
