package ru.caldezo.chat.internal;

/** Click and clip modifiers under the names the customer, printer and picker screens call ({@link ComposeKt}). */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /**
     * A tap inside the node runs onClick. Mask bit 1 leaves enabled at its default (true), bit 2
     * the click label (none).
     */
    public static NavigationCallbacks clickable(Modifier modifier, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0<?> onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        String label = (mask & 2) != 0 ? null : onClickLabel;
        return modifier.then(new ClickableElement(on, label, (kotlin.jvm.functions.Function0<Object>) onClick::invoke));
    }

    /** Clips the content to the shape. */
    public static NavigationCallbacks clip(Modifier modifier, CornerShape shape) {
        return ComposeKt.clip(modifier, shape);
    }
}
