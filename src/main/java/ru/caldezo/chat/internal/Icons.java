package ru.caldezo.chat.internal;

/** The Icon composable under the name the option lists call it by; {@link IconKt#Icon} draws it. */
public final class Icons {
    private Icons() {
    }

    public static void icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        IconKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
