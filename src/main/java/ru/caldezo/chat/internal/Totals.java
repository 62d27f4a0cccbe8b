package ru.caldezo.chat.internal;

import java.util.Objects;

/** An order's totals: the price to pay and what has been paid so far (either null when the store sent none). */
public final class Totals {
    public final Money price;
    public final Money paid;

    public Totals(Money price, Money paid) {
        this.price = price;
        this.paid = paid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Totals)) {
            return false;
        }
        Totals that = (Totals) other;
        return Objects.equals(this.price, that.price) && Objects.equals(this.paid, that.paid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.price, this.paid);
    }

    @Override
    public String toString() {
        return "Totals(price=" + this.price + ", paid=" + this.paid + ")";
    }
}
