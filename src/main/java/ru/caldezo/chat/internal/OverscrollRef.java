package ru.caldezo.chat.internal;

/** An overscroll effect a scrollable element may show at its ends (OverscrollEffect); passed through by ChatUtils2.scrollable. */
public interface OverscrollRef {
}
