package ru.caldezo.chat.internal;

/** A view that hosts overlay content above the chat screen. */
public interface OverlayHost {
}
