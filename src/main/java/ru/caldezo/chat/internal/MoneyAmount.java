package ru.caldezo.chat.internal;

/**
 * The total of an order item shown in OrderItemUiModel; the first-commit code only stores,
 * compares and prints it.
 */
public final class MoneyAmount {
}
