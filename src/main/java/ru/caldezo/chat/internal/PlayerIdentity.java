package ru.caldezo.chat.internal;

/** Names the player a renderer belongs to (for logs and metrics). */
public final class PlayerIdentity {
    public final String name;

    public PlayerIdentity(String name) {
        this.name = name;
    }
}
