package ru.caldezo.chat.internal;

/** Hears when a pointer starts (true) or stops (false) hovering over a hover icon node. */
public interface HoverChangeCallback {
    void onHoverChanged(boolean hovered);
}
