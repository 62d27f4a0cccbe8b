package ru.caldezo.chat.internal;

/**
 * The end of a hover (Compose's HoverInteraction.Exit): enter is the interaction it ends.
 */
public final class HoverExit {
    public final HoverEnter enter;

    public HoverExit(HoverEnter enter) {
        this.enter = enter;
    }
}
