package ru.caldezo.chat.internal;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * The pointerInput modifiers: handler receives the pointer events over the modified node, and
 * restarts when a key changes.
 */
public final class PointerInputs {

    private PointerInputs() {
    }

    public static UiModifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new SuspendPointerInputElement(key, null, handler));
    }

    public static UiModifier pointerInputMultiKey(Modifier modifier, Object[] keys, PointerInputEventHandler handler) {
        return modifier.then(new SuspendPointerInputElement(null, keys, handler));
    }
}
