package ru.caldezo.chat.internal;

/** Click and clip modifiers under the names some screens call ({@link ClickModifiers}). */
public final class ClickableModifiers {
    private ClickableModifiers() {
    }

    public static NavigationCallbacks clickable(Modifier modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0<?> onClick, int mask) {
        return ClickModifiers.clickable(modifier, enabled, onClickLabel, onClick, mask);
    }

    public static NavigationCallbacks clip(Modifier modifier, CornerShape shape) {
        return ComposeKt.clip(modifier, shape);
    }
}
