package ru.caldezo.chat.internal;

/** Holder of composable helpers; here: materialising a node's modifier. */
public final class BaseValueWriter {
    private BaseValueWriter() {
    }

    public static NavigationCallbacks applyModifier(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    public static NavigationCallbacks materializeModifier(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /**
     * Runs gesture block for each gesture that reaches the pointer-input scope (Compose's
     * awaitEachGesture), until the pointer-input coroutine ends.
     */
    public static Object runInScope(androidx.compose.ui.input.pointer.PointerInputScope scope,
            kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope, block, continuation);
    }

    /** The filled photo icon, built by its first user and kept here. */
    public static VectorIcon cachedPhotoIcon;
}
