package ru.caldezo.chat.internal;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * A photo thumbnail's drag to reorder: while not busy, a horizontal drag adds its movement (px)
 * to dragOffset; when the pointer comes up past half the thumbnail's width, onMove is called
 * with -1 (left) or +1 (right) if the photo can move that way (index within 0..count-1), and the
 * offset goes back to 0.
 */
public final class DragGestureHandler implements PointerInputEventHandler {
    private final boolean busy;
    private final int index;
    private final Callback1 onMove;
    private final int count;
    private final MutableValueState dragOffset;

    public DragGestureHandler(boolean busy, int index, Callback1 onMove, int count, MutableValueState dragOffset) {
        this.busy = busy;
        this.index = index;
        this.onMove = onMove;
        this.count = count;
        this.dragOffset = dragOffset;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        if (busy) {
            return kotlin.Unit.INSTANCE;
        }
        ModifierNode node = (ModifierNode) scope;
        kotlin.jvm.functions.Function2 block = GestureBlocks.horizontalDrag(dx -> {
            dragOffset.setValue(Float.valueOf(((Number) dragOffset.getValue()).floatValue() + dx));
            return kotlin.Unit.INSTANCE;
        }, () -> {
            float offset = ((Number) dragOffset.getValue()).floatValue();
            int width = node.layoutNode != null ? node.layoutNode.getWidth() : 0;
            if (width > 0 && Math.abs(offset) > width / 2.0F) {
                int direction = offset < 0 ? -1 : 1;
                int target = index + direction;
                if (target >= 0 && target < count) {
                    onMove.invoke(Integer.valueOf(direction));
                }
            }
            dragOffset.setValue(Float.valueOf(0.0F));
            return kotlin.Unit.INSTANCE;
        });
        return BaseValueWriter.runInScope(scope, block, continuation);
    }
}
