/*
 * Immutable holder of a pinned layout node and two flags; note that the constructor takes state
 * before archived.
 */
package ru.caldezo.chat.internal;

public final class ChatVisibilityState {
    public final boolean archived;
    public final UiLayoutNode pinned;
    public final boolean state;

    public ChatVisibilityState(UiLayoutNode pinned, boolean state, boolean archived) {
        this.pinned = pinned;
        this.state = state;
        this.archived = archived;
    }
}
