package ru.caldezo.chat.internal;

/** An element of the layout tree; {@link ComposeLayoutHost} is the kind that can be attached and laid out. */
public interface LayoutElement {
}
