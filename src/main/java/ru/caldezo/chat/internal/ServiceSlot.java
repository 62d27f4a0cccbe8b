/*
 * Holds one bookable service as an immutable value whose equality and hash use all six fields, so
 * a slot can serve as a set element or map key.
 */
package ru.caldezo.chat.internal;

/** A service offered for booking: id, name, price currency, the raw duration text, price amount and duration in minutes. */
public final class ServiceSlot {
    public final String id;
    public final String name;
    public final String currency;
    public final String rawDuration;
    public final Double amount;
    public final Integer duration;

    public ServiceSlot(String id, String name, String currency, String rawDuration, Double amount, Integer duration) {
        this.id = id;
        this.name = name;
        this.currency = currency;
        this.rawDuration = rawDuration;
        this.amount = amount;
        this.duration = duration;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceSlot)) {
            return false;
        }
        ServiceSlot slot = (ServiceSlot) other;
        // Objects.equals lets any field be null, and null matches only null; amount goes through
        // Double.equals, so 0.0 and -0.0 differ. Slots with the same minutes but different
        // rawDuration text are not equal.
        return java.util.Objects.equals(id, slot.id) && java.util.Objects.equals(name, slot.name)
                && java.util.Objects.equals(currency, slot.currency) && java.util.Objects.equals(rawDuration, slot.rawDuration)
                && java.util.Objects.equals(amount, slot.amount) && java.util.Objects.equals(duration, slot.duration);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal slots always hash alike.
        return java.util.Objects.hash(id, name, currency, rawDuration, amount, duration);
    }
}
