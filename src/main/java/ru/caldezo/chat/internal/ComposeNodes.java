package ru.caldezo.chat.internal;

/** The layout-node operations under the names some composable bodies use ({@link NodeSetters}), and modifier materializing. */
public final class ComposeNodes extends NodeSetters {
    public static final NodeOps applyKeyHash = SYNC_KEY_HASH;

    private ComposeNodes() {
    }

    /** The modifier with its composed parts resolved in this composition ({@link ModifierMaterializer}). */
    public static NavigationCallbacks materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
