package ru.caldezo.chat.internal;

/** The pinned part of a chat's visibility state (ChatVisibilityState.pinned); nothing is called on it. */
public interface UiLayoutNode {
}
