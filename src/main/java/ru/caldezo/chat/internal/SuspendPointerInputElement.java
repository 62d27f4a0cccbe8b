package ru.caldezo.chat.internal;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Arrays;
import java.util.Objects;

/**
 * pointerInput(key, handler) / pointerInput(keys, handler): runs handler in a coroutine with the
 * pointer events that reach the node (see SuspendPointerInputNode). Equal keys and the same handler
 * keep the running handler; anything else restarts it.
 */
public final class SuspendPointerInputElement extends ModifierNodeElement {
    public final Object key1;
    public final Object[] keys;
    public final PointerInputEventHandler handler;

    public SuspendPointerInputElement(Object key1, Object[] keys, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.keys = keys;
        this.handler = handler;
    }

    @Override
    public ModifierNode create() {
        return new SuspendPointerInputNode(key1, keys, handler);
    }

    @Override
    public void update(ModifierNode node) {
        ((SuspendPointerInputNode) node).update(key1, keys, handler);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SuspendPointerInputElement)) {
            return false;
        }
        SuspendPointerInputElement element = (SuspendPointerInputElement) other;
        return Objects.equals(key1, element.key1) && Arrays.equals(keys, element.keys) && handler == element.handler;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(key1) * 31 + Arrays.hashCode(keys)) * 31 + System.identityHashCode(handler);
    }
}
