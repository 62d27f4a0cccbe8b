package androidx.compose.ui.input.pointer;

import kotlin.coroutines.Continuation;
import ru.caldezo.chat.internal.InputPointerScope;

/**
 * Stands in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspending block
 * of a pointerInput modifier, run with the node's PointerInputScope. The app's handlers implement
 * it under either name of the scope (InputPointerScope is a PointerInputScope); each form calls the
 * one the handler implements.
 */
public interface PointerInputEventHandler {

    default Object invoke(PointerInputScope scope, Continuation continuation) {
        if (scope instanceof InputPointerScope) {
            return invoke((InputPointerScope) scope, continuation);
        }
        throw new AbstractMethodError(getClass().getName() + " takes no PointerInputScope");
    }

    default Object invoke(InputPointerScope scope, Continuation continuation) {
        return invoke((PointerInputScope) scope, continuation);
    }
}
