package ru.caldezo.chat.internal;

import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * PointerInputScope under the name some handlers use: the same scope.
 */
public interface InputPointerScope extends PointerInputScope {
}
