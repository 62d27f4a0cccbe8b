package ru.caldezo.chat.internal;

import java.util.Objects;

/** A payment status the event card offers (OrderCardsUi.orderStatuses): its code for the server and its label. */
public final class StatusOption {
    public final String code;
    public final String label;

    public StatusOption(String code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StatusOption && Objects.equals(code, ((StatusOption) other).code)
                && Objects.equals(label, ((StatusOption) other).label);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code) * 31 + Objects.hashCode(label);
    }

    @Override
    public String toString() {
        return "StatusOption(code=" + code + ", label=" + label + ")";
    }
}
