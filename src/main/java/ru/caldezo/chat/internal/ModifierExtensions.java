package ru.caldezo.chat.internal;

/** Modifier extensions under the name some screens call them by. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    /** semantics(properties): the node's semantics are what properties sets on its {@link SemanticsConfig}. */
    public static NavigationCallbacks withAction(Modifier modifier, Callback0 properties) {
        return SemanticsModifiers.semantics(modifier, false, properties);
    }

    /** Clips the content to the shape. */
    public static NavigationCallbacks clip(Modifier modifier, CornerShape shape) {
        return ComposeKt.clip(modifier, shape);
    }

    /** Horizontal padding on start and end, vertical on top and bottom. */
    public static NavigationCallbacks padded(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingSymmetric(modifier, horizontal, vertical);
    }

    /** Click handling under the name some screens call ({@link ClickModifiers#clickable}). */
    public static NavigationCallbacks clickable(Modifier modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0<?> onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }
}
