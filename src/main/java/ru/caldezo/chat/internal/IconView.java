package ru.caldezo.chat.internal;

/** The Icon composable under the name some screens call it by; {@link IconKt#Icon} draws it. */
public final class IconView {
    private IconView() {
    }

    public static void draw(VectorIcon icon, String contentDescription, Modifier modifier, long tint, ComposeScope composer,
            int changed, int defaults) {
        IconKt.Icon(icon, contentDescription, modifier, tint, (Composer) composer, changed, defaults);
    }
}
