/*
 * A pointer input handler that ignores all events and returns Unit at once. The two shared
 * instances differ only in kind, which invoke reads but does not use.
 */
package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler defaultHandler = new NoOpPointerHandler(0);
    public static final NoOpPointerHandler alternateHandler = new NoOpPointerHandler(1);
    public final int kind;

    public NoOpPointerHandler(int kind) {
        this.kind = kind;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(InputPointerScope pointerInputScope, Continuation continuation) {
        int i = this.kind;
        return Unit.INSTANCE;
    }
}
