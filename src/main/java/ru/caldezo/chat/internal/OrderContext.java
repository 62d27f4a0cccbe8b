package ru.caldezo.chat.internal;

/**
 * The order tied to a conversation (ChatDetailUiState.orderContext). The first-commit code only stores and compares it, reading no member yet.
 */
public final class OrderContext {
}
