package ru.caldezo.chat.internal;

/** How a scrollable element brings a focused child into view (BringIntoViewSpec); passed through by ChatUtils2.scrollable. */
public interface BringIntoViewRef {
}
