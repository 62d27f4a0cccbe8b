package ru.caldezo.chat.internal;

/**
 * The operator a conversation is assigned to (Conversation.assignedTo). The first-commit code only stores and compares it, reading no member yet.
 */
public final class AssignedOperator {
}
