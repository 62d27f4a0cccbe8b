package ru.caldezo.chat.internal;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Date formats of the orders list: the day header of an order group older than yesterday ("5 марта"). */
public final class OrderFormats {
    public static final DateTimeFormatter DAY_FORMATTER = DateTimeFormatter.ofPattern("d MMMM", new Locale("ru"));

    private OrderFormats() {
    }
}
