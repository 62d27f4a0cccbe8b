package ru.caldezo.chat.internal;

/** The owner a {@link LayoutFactory} builds its layout for. */
public interface tz6 {
}
