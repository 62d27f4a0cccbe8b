package ru.caldezo.chat.internal;

/** Function-arity checks kept under this name (kotlin.jvm.internal.TypeIntrinsics does the work). */
public final class LayerUtils {
    private LayerUtils() {
    }

    /** Throws ClassCastException unless block is a function of arity arguments; returns it. */
    public static Object checkArity(int arity, Object block) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
    }

    /** {@code modifier} with a graphics layer whose properties {@code block} sets on a {@link LayerProperties}. */
    public static NavigationCallbacks graphicsLayer(Modifier modifier, Callback0 block) {
        return modifier.then(new GraphicsLayerElement(block));
    }
}
