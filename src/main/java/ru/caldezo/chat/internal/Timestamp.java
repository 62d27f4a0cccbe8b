package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.List;

/**
 * The assignee state of an order's tables answer: the employees that are free (available) and the
 * ones busy on another order (busy). Both lists are empty when the answer lacks them.
 */
public final class Timestamp {
    public final List<Assignee> available;
    public final List<BusyAssignee> busy;

    public Timestamp() {
        this(Collections.emptyList(), Collections.emptyList());
    }

    public Timestamp(List<Assignee> available, List<BusyAssignee> busy) {
        this.available = available;
        this.busy = busy;
    }

    public static final RecordCompanion<Timestamp> Companion = new RecordCompanion<>(Timestamp.class);

    public static kotlinx.serialization.KSerializer<Timestamp> serializer() {
        return Companion.serializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timestamp)) {
            return false;
        }
        Timestamp that = (Timestamp) other;
        return this.available.equals(that.available) && this.busy.equals(that.busy);
    }

    @Override
    public int hashCode() {
        return this.available.hashCode() * 31 + this.busy.hashCode();
    }

    @Override
    public String toString() {
        return "Timestamp(available=" + this.available + ", busy=" + this.busy + ")";
    }
}
