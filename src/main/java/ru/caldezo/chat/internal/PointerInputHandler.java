/*
 * Handles pointer input by running an OverscrollCollector in the given PointerInputScope. The mode
 * chosen at construction becomes the collector's final argument: 0 for mode 0 and 1 for any other
 * mode. The result follows the coroutine convention. If the run suspends, the COROUTINE_SUSPENDED
 * marker is returned so the caller resumes later through the continuation. Any other result is
 * replaced by the unit value.
 */
package ru.caldezo.chat.internal;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final int mode;
    public final PointerState $verticalOverscrollHandler;
    public final SearchFilter searchFilter;

    public PointerInputHandler(int i, PointerState pointerState, SearchFilter searchFilter) {
        this.mode = i;
        this.$verticalOverscrollHandler = pointerState;
        this.searchFilter = searchFilter;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        int i = this.mode;
        Object unit = UnitResult.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        SearchFilter searchFilter = this.searchFilter;
        PointerState pointerState = this.$verticalOverscrollHandler;
        switch (i) {
            case 0:
                Object result = BaseValueWriter.runInScope(pointerInputScope, new OverscrollCollector(pointerState, searchFilter, null, 0), continuation);
                // Replaces whatever the completed run returned with unit, so callers never see the
                // collector's own result.
                if (result != suspended) {
                    return unit;
                }
                return result;
            default:
                Object otherResult = BaseValueWriter.runInScope(pointerInputScope, new OverscrollCollector(pointerState, searchFilter, null, 1), continuation);
                if (otherResult != suspended) {
                    return unit;
                }
                return otherResult;
        }
    }
}
