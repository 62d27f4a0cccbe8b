/*
 * Decides whether a pointer event came from a mouse or a touchpad, judging only by the first
 * change whose type is not 2.
 */
package ru.caldezo.chat.internal;

import android.view.InputEvent;

import java.util.List;

public abstract class InputEventChecker
{
    public static final SharedDefault sharedDefault = SharedKeys.sharedDefault;
    
    public static final boolean hasPointerSource(final PointerEventData event) {
        final List changes = event.changes;
        final int size = changes.size();
        for (int i = 0; i < size; ++i) {
            // Changes of type 2 are skipped; if every change is type 2, or there are no changes,
            // the method returns true without reading the input event.
            if (((PointerChange)changes.get(i)).type != 2) {
                // 8194: mouse source, 1048584: touchpad source
                InputEvent ie = event.inputEvent();
                if (ie == null || !ie.isFromSource(8194)) {
                    final InputEvent ie2 = event.inputEvent();
                    if (ie2 == null || !ie2.isFromSource(1048584)) {
                        return false;
                    }
                }

                return true;
            }
        }
        return true;
    }
}
