package ru.caldezo.chat.internal;

/**
 * The chat list filter (all chats, staff chats). MenuUiState also declares its image upload
 * progress with this type (a misnamed field); nothing reads it there.
 */
public enum ChatFilter {
    All,
    Staff
}
