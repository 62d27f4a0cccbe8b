package ru.caldezo.chat.internal;

/** The content of a lazy list interval: what one window of items shows. */
public interface ItemContent {
}
