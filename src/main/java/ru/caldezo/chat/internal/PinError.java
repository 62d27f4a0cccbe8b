package ru.caldezo.chat.internal;

/**
 * The outcome of a chat list action, shown once as a toast (ChatActionCoroutine): the pin limit
 * was reached, a chat was pinned, unpinned, archived or unarchived. The order is the one the toast
 * picks its text by.
 */
public enum PinError {
    PinLimitReached,
    Pinned,
    Unpinned,
    Archived,
    Unarchived
}
