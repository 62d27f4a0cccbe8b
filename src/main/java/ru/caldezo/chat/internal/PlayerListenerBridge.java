package ru.caldezo.chat.internal;

/** Passes a renderer's events on to the player that owns it (EventTask reads its player's analytics). */
public final class PlayerListenerBridge {
    public final ServicePlayer player;

    public PlayerListenerBridge(ServicePlayer player) {
        this.player = player;
    }
}
