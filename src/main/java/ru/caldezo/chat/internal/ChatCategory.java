package ru.caldezo.chat.internal;

/**
 * The category a chat picker shows: service type, order status or payment.
 */
public enum ChatCategory {
    ServiceType,
    OrderStatus,
    Payment
}
