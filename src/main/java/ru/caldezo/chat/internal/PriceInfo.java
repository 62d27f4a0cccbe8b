/*
 * Holds a price as an immutable value whose equality, hash and text cover all four fields, so two
 * instances built from the same amount, currency, note and formatted string count as one value.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** An amount of money in minor units, its currency, a note and its formatted text. */
public final class PriceInfo {
    public final long amount;
    public final String currency;
    public final String note;
    public final String formatted;

    public PriceInfo(long amount, String currency, String note, String formatted) {
        this.amount = amount;
        this.currency = currency;
        this.note = note;
        this.formatted = formatted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing runtime classes gives the same result as instanceof here because the class is
        // final; a null other returns false before the cast.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        PriceInfo that = (PriceInfo) other;
        // amount is compared as a primitive long, and the three strings go through Objects.equals,
        // so two null notes match.
        return this.amount == that.amount
                && Objects.equals(this.currency, that.currency)
                && Objects.equals(this.note, that.note)
                && Objects.equals(this.formatted, that.formatted);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.amount, this.currency, this.note, this.formatted);
    }

    @Override
    public String toString() {
        return "PriceInfo(amount=" + this.amount + ", currency=" + this.currency + ", note=" + this.note + ", formatted=" + this.formatted + ")";
    }
}
