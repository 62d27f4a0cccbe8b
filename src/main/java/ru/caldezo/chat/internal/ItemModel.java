package ru.caldezo.chat.internal;

/**
 * The model (style) of an item that an {@link ItemContent} renders; the content decides what it
 * reads of it, the callers only pass it on.
 */
public interface ItemModel {
}
