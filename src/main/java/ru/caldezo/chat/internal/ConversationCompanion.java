package ru.caldezo.chat.internal;

/**
 * The companion object of Conversation; the first-commit code only creates it.
 */
public final class ConversationCompanion {
}
