package ru.caldezo.chat.internal;

/** The Icon composable under the name some screens call ({@link IconKt#Icon}). */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Object composer,
            int changed, int defaults) {
        IconKt.Icon(icon, contentDescription, modifier, tint, (Composer) composer, changed, defaults);
    }
}
