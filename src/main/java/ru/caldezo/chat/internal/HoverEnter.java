package ru.caldezo.chat.internal;

/**
 * A pointer that began hovering over a component (Compose's HoverInteraction.Enter); HoverExit
 * ends it.
 */
public final class HoverEnter {
}
