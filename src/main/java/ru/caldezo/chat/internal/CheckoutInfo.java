package ru.caldezo.chat.internal;

/**
 * The checkout part of an order summary. No first-commit line reads a member of it, so it keeps
 * none; every checkout is equal to every other.
 */
public final class CheckoutInfo {
    public static final RecordCompanion<CheckoutInfo> Companion = new RecordCompanion<>(CheckoutInfo.class);

    public CheckoutInfo() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CheckoutInfo;
    }

    @Override
    public int hashCode() {
        return CheckoutInfo.class.hashCode();
    }

    @Override
    public String toString() {
        return "CheckoutInfo()";
    }
}
