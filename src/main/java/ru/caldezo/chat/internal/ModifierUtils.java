package ru.caldezo.chat.internal;

/** Materialising a node's modifier under the name some composables call; {@link ModifierMaterializer} does it. */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static ResolvedModifier materialize(Object composer, Modifier modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }

    /** Click handling under the name some screens call ({@link ClickModifiers#clickable}). */
    public static NavigationCallbacks clickable(Modifier modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0<?> onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }
}
