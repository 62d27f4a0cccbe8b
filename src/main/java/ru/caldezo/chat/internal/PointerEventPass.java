package ru.caldezo.chat.internal;

/** The passes a pointer event makes: Initial outermost first, Main innermost first, Final outermost first. */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}
