package ru.caldezo.chat.internal;

import java.util.List;

/** A catalogue service: id, name, price (ServicePrice) and its attributes (ServiceAttribute). */
public final class ServiceItem {
    public final String id;
    public final String name;
    public final ServicePrice price;
    public final List attributes;

    public ServiceItem(String id, String name, ServicePrice price, List attributes) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.attributes = attributes;
    }
}
