package ru.caldezo.chat.internal;

/** Told by a renderer that it wants to be rendered again soon (to wake a sleeping player). */
public interface RendererCallback {
}
