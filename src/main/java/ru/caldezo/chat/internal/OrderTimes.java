package ru.caldezo.chat.internal;

/** The server's order timestamps under the checkout's name; {@link DateFormats} does the work. */
public final class OrderTimes extends DateFormats {
    private OrderTimes() {
    }
}
