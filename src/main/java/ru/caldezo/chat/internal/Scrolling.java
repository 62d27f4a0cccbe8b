package ru.caldezo.chat.internal;

/** Vertical scrolling under the names the status and channel screens call ({@link VerticalScrollElement}). */
public final class Scrolling {
    private Scrolling() {
    }

    public static NavigationCallbacks verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return VerticalScrollElement.verticalScroll(modifier, state, enabled);
    }

    public static ScrollState rememberScrollState(Object composer) {
        return VerticalScrollElement.rememberScrollState((Composer) composer);
    }
}
