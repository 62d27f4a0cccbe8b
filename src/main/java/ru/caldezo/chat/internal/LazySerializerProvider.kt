package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.StateFlow

/** A state flow under the name the conversation view model takes it by (its current value, then each change). */
typealias LazySerializerProvider<T> = StateFlow<T>
