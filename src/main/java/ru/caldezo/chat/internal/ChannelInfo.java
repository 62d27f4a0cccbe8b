package ru.caldezo.chat.internal;

/**
 * The channel a conversation came through (Conversation.channel). The first-commit code only stores and compares it, reading no member yet.
 */
public final class ChannelInfo {
}
