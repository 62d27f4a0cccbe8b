package ru.caldezo.chat.internal;

import kotlinx.coroutines.DisposableHandle;

/**
 * A registration that can be disposed: the kotlinx-coroutines {@link DisposableHandle} under the
 * project's name.
 */
public interface HandleRef extends DisposableHandle {
}
