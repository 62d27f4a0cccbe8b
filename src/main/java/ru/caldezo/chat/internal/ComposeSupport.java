package ru.caldezo.chat.internal;

/** Steps of emitting a layout node under the names some composable bodies call. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** The modifier with its composed parts resolved in this composition ({@link ModifierMaterializer}). */
    public static NavigationCallbacks materializeModifier(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Sets the node's compound key hash, then runs the node hook. */
    public static void setKeyHashAndInit(int keyHash, Object composer, Object setKeyHash, Object hookComposer, Object hook) {
        WorkerUtils.updateNode(keyHash, composer, setKeyHash);
        WorkerUtils.runHook(hookComposer, hook);
    }
}
