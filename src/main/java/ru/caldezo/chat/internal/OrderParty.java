package ru.caldezo.chat.internal;

import java.util.Objects;

/** A person or place on an order that the backend knows by id (the store, the assigned seller, the courier). */
public class OrderParty extends PartyName {
    public final String id;

    public OrderParty(String name, String phone, String email, String id) {
        super(name, phone, email);
        this.id = id;
    }

    /** Known by id and name only. */
    public OrderParty(String id, String name) {
        this(name, null, null, id);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(this.id, ((OrderParty) other).id);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(this.id);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone
                + ", email=" + this.email + ")";
    }
}
