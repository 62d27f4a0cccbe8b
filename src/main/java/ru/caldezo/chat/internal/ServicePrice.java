package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A catalogue service's price as the booking form shows it: the amount in whole currency units
 * (fractions allowed, e.g. 1500.5) and the currency code.
 */
public final class ServicePrice {
    public final Double amount;
    public final String currency;

    public ServicePrice(Double amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServicePrice)) {
            return false;
        }
        ServicePrice that = (ServicePrice) other;
        return Objects.equals(amount, that.amount) && Objects.equals(currency, that.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(amount, currency);
    }
}
