package ru.caldezo.chat.internal;

/** Gives the pointer icon a hover icon node shows while a pointer hovers over it. */
public interface HoverIconProvider {
    PointerIcon getIcon();
}
