package ru.caldezo.chat.internal;

/**
 * An item a user can select, kept in a state.
 */
public interface SelectionItem {
}
