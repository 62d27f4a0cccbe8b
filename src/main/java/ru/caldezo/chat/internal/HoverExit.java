package ru.caldezo.chat.internal;

/**
 * The end of a hover (Compose's HoverInteraction.Exit): enter is the interaction it ends.
 */
public final class HoverExit {
    public final ChatSession2 enter;

    public HoverExit(ChatSession2 enter) {
        this.enter = enter;
    }
}
