package ru.caldezo.chat.internal;

/**
 * Whether the conversation's channel can place a call (ChatDetailUiState.callCapability). The first-commit code only stores and compares it, reading no member yet.
 */
public final class CallCapability {
}
