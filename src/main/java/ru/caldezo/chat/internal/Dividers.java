/*
 * Forwards both divider names unchanged to Coerce.divider, so the two methods draw the same
 * divider from identical arguments.
 */
package ru.caldezo.chat.internal;

/** Material's HorizontalDivider under the names some screens call ({@link Coerce#divider}). */
public final class Dividers {
    private Dividers() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Object composer, int changed, int defaults) {
        Coerce.divider(modifier, thickness, color, composer, changed, defaults);
    }

    /**
     * Makes the same call as divider, so the two names are interchangeable.
     */
    public static void horizontalDivider(Modifier modifier, float thickness, long color, Object composer, int changed,
            int defaults) {
        Coerce.divider(modifier, thickness, color, composer, changed, defaults);
    }
}
