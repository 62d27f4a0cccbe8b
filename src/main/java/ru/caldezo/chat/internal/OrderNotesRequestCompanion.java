package ru.caldezo.chat.internal;

/**
 * The companion object of OrderNotesRequest; the first-commit code only creates it.
 */
public final class OrderNotesRequestCompanion {
}
