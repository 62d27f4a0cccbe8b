/*
 * Holds a sum in minor units with its currency and a note, and compares as a value by all three
 * fields, so two instances built from the same data are equal and hash alike.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** An amount of money in minor units, its currency, and a note the store gives with it. */
public final class Money {
    public final long amount;
    public final String currency;
    public final String note;

    public Money(long amount, String currency, String note) {
        this.amount = amount;
        this.currency = currency;
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Money)) {
            return false;
        }
        Money that = (Money) other;
        // Objects.equals lets a null currency or note match only another null.
        return this.amount == that.amount && Objects.equals(this.currency, that.currency)
                && Objects.equals(this.note, that.note);
    }

    @Override
    public int hashCode() {
        // Uses exactly the fields equals compares, as the hash contract needs.
        return Objects.hash(this.amount, this.currency, this.note);
    }

    @Override
    public String toString() {
        return "Money(amount=" + this.amount + ", currency=" + this.currency + ", note=" + this.note + ")";
    }
}
