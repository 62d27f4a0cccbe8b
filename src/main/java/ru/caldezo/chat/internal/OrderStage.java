package ru.caldezo.chat.internal;

import java.util.Objects;
import java.util.Set;

/** A stage of the orders funnel as the orders screen groups orders: its key, title, the status codes it takes in and whether it is the problem stage. */
public final class OrderStage {
    public final String key;
    public final String title;
    public final Set codes;
    public final boolean isProblemStage;

    public OrderStage(String key, String title, Set codes, boolean isProblemStage) {
        this.key = key;
        this.title = title;
        this.codes = codes;
        this.isProblemStage = isProblemStage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderStage)) {
            return false;
        }
        OrderStage that = (OrderStage) other;
        return Objects.equals(this.key, that.key)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.codes, that.codes)
                && this.isProblemStage == that.isProblemStage;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, codes, isProblemStage);
    }

    @Override
    public String toString() {
        return "OrderStage(" + "key=" + key + ", " + "title=" + title + ", " + "codes=" + codes + ", " + "isProblemStage=" + isProblemStage + ")";
    }
}
