/*
 * Holds one payment option's code, icon and label for display, compared by value. equals and
 * hashCode cover all three fields, and Objects.equals treats two nulls as equal, so options with
 * the same values count as the same.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A payment method option as the orders screen shows it. */
public final class PaymentOptionModel {
    public final String code;
    public final String icon;
    public final String label;

    public PaymentOptionModel(String code, String icon, String label) {
        this.code = code;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentOptionModel)) return false;
        PaymentOptionModel o = (PaymentOptionModel) other;
        return Objects.equals(code, o.code) && Objects.equals(icon, o.icon) && Objects.equals(label, o.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, icon, label);
    }

    @Override
    public String toString() {
        return "PaymentOptionModel(code=" + code + ", icon=" + icon + ", label=" + label + ')';
    }
}
