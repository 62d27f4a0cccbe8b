package ru.caldezo.chat.internal;

/** A layout built by a {@link LayoutFactory}. */
public interface ig5 {
}
