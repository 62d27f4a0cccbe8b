package ru.caldezo.chat.internal;

/**
 * The icon button under the name some screens call ({@link IconButtonKt#IconButton}): onClick is a
 * function of no arguments, or of one (then called with null). Defaults: bit 2 modifier, 4
 * enabled (true).
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Object composer, int changed, int defaults) {
        Callback0 click = ignored -> onClick instanceof kotlin.jvm.functions.Function0
                ? ((kotlin.jvm.functions.Function0<?>) onClick).invoke()
                : ((kotlin.jvm.functions.Function1<Object, ?>) onClick).invoke(null);
        IconButtonKt.IconButton(click, modifier, enabled, colors, interactionSource, content, (Composer) composer, changed,
                defaults);
    }
}
