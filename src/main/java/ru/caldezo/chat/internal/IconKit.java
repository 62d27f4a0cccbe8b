package ru.caldezo.chat.internal;

/** Icon under the name the catalog editor calls it by; IconKt draws it. */
public final class IconKit {
    private IconKit() {
    }

    public static void Icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        IconKt.Icon(icon, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
