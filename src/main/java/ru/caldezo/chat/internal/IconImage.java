package ru.caldezo.chat.internal;

/** The Icon composable under the name some screens call it by: draws the vector icon through {@link IconKt#Icon}. */
public final class IconImage {
    private IconImage() {
    }

    public static void render(VectorIcon icon, String contentDescription, Modifier modifier, long tint, ComposeScope composer,
            int changed, int defaults) {
        IconKt.Icon(icon, contentDescription, modifier, tint, (Composer) composer, changed, defaults);
    }
}
