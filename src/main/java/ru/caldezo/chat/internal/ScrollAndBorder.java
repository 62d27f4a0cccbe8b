package ru.caldezo.chat.internal;

/** Borders ({@link ChatScreen#border}) and vertical scrolling ({@link VerticalScrollElement}) under the names the printer and voice-task screens call. */
public final class ScrollAndBorder {
    private ScrollAndBorder() {
    }

    /** A border {@code width} dp wide in the solid {@code color}. */
    public static BorderSpec border(float width, long color) {
        return ChatScreen.border(width, color);
    }

    /** Vertical scrolling ({@link VerticalScrollElement}): the content moves with the state, dragged by the finger while enabled. */
    public static NavigationCallbacks verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return VerticalScrollElement.verticalScroll(modifier, state, enabled);
    }

    /** The state of a scrolling container, remembered at this place. */
    public static ScrollState rememberScrollState(Object composer) {
        return VerticalScrollElement.rememberScrollState((Composer) composer);
    }
}
