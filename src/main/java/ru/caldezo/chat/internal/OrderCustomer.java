package ru.caldezo.chat.internal;

import java.util.Objects;

/** The customer of an order: the party fields, the customer's id, and the note the store keeps on them. */
public final class OrderCustomer extends OrderParty {
    public final String note;

    public OrderCustomer(String name, String phone, String email, String id, String note) {
        super(name, phone, email, id);
        this.note = note;
    }

    /** As a new order names its customer: id, display name, phone and note. */
    public OrderCustomer(String id, String name, String phone, String note) {
        this(name, phone, null, id, note);
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && Objects.equals(this.note, ((OrderCustomer) other).note);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Objects.hashCode(this.note);
    }

    @Override
    public String toString() {
        return "OrderCustomer(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email
                + ", note=" + this.note + ")";
    }
}
