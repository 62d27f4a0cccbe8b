package ru.caldezo.chat.internal;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * Lambda group of tap handlers for pointerInput. Kind 1: the waveform's seek, each tap calls
 * onSeek with the tap's x as a fraction (0..1) of the node's width.
 */
public final class TapGestureHandler implements PointerInputEventHandler {
    private final int kind;
    private final Callback1 onSeek;

    public TapGestureHandler(int kind, Callback1 onSeek) {
        this.kind = kind;
        this.onSeek = onSeek;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        if (kind != 1) {
            throw new IllegalStateException("TapGestureHandler kind " + kind);
        }
        ModifierNode node = (ModifierNode) scope;
        kotlin.jvm.functions.Function2 block = GestureBlocks.tap(x -> {
            int width = node.layoutNode != null ? node.layoutNode.getWidth() : 0;
            if (width > 0) {
                onSeek.invoke(Float.valueOf(Math.max(0.0F, Math.min(1.0F, x / width))));
            }
            return kotlin.Unit.INSTANCE;
        });
        return BaseValueWriter.runInScope(scope, block, continuation);
    }
}
