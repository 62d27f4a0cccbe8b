package ru.caldezo.chat.internal;

/**
 * The outcome shown after starting a call (ChatDetailUiState.callFeedback). The first-commit code only stores and compares it, reading no member yet.
 */
public final class CallFeedback {
}
