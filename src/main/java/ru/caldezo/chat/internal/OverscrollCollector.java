package ru.caldezo.chat.internal;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The gesture blocks of PointerInputHandler, by kind: a pinch over the content zooms the pointer
 * state's scale (kind 0 up to 4, other kinds up to 3) and lets it settle when the fingers lift; the
 * pinch itself is PinchZoomCollector's. The continuation argument is the one a suspend lambda is
 * created with; the block runs in the continuation it is invoked with.
 */
public final class OverscrollCollector implements Function2<AwaitPointerEventScope, Continuation<? super kotlin.Unit>, Object> {
    public final PointerState state;
    public final SearchFilter scope;
    public final int kind;

    public OverscrollCollector(PointerState state, SearchFilter scope, Continuation completion, int kind) {
        this.state = state;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(AwaitPointerEventScope receiver, Continuation<? super kotlin.Unit> continuation) {
        return new PinchZoomCollector(state.scale, scope, kind).invoke(receiver, continuation);
    }
}
