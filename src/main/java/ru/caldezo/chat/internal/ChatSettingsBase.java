package ru.caldezo.chat.internal;

/**
 * Base of the chat settings holders.
 */
public abstract class ChatSettingsBase {
}
