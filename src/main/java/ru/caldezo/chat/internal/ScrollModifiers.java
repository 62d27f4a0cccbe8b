/*
 * Four static wrappers, two names for each of two operations, each passing straight to
 * VerticalScrollElement: verticalScroll and scrollVertically add vertical scrolling, while
 * rememberScrollState and rememberScroll remember a ScrollState.
 */
package ru.caldezo.chat.internal;

/** Vertical scrolling under the names the customer and patient forms call ({@link VerticalScrollElement}). */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static NavigationCallbacks verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return VerticalScrollElement.verticalScroll(modifier, state, enabled);
    }

    public static NavigationCallbacks scrollVertically(Modifier modifier, ScrollState state, boolean enabled) {
        return VerticalScrollElement.verticalScroll(modifier, state, enabled);
    }

    /**
     * The composer is cast to Composer, so passing any other object makes both remember methods
     * throw ClassCastException.
     */
    public static ScrollState rememberScrollState(Object composer) {
        return VerticalScrollElement.rememberScrollState((Composer) composer);
    }

    public static ScrollState rememberScroll(Object composer) {
        return VerticalScrollElement.rememberScrollState((Composer) composer);
    }
}
