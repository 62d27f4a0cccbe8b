package ru.caldezo.chat.internal;

/** A player component that renders one track type; it takes messages from the player by type. */
public interface Renderer {
    void handleMessage(int messageType, Object payload);
}
