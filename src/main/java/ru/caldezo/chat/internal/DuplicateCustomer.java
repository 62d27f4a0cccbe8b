/*
 * A value object for a customer already registered with the phone being entered. equals compares
 * all four fields null-safely, hashCode is built from the same four fields, and toString lists
 * them.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A customer already registered with the phone entered in the create-order form. */
public final class DuplicateCustomer {
    public final String id;
    public final String name;
    public final String phone;
    public final String email;

    public DuplicateCustomer(String id, String name, String phone, String email) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof makes a null argument return false. Because the class is final, no subclass
        // can break symmetry.
        if (!(other instanceof DuplicateCustomer)) {
            return false;
        }
        DuplicateCustomer that = (DuplicateCustomer) other;
        return Objects.equals(this.id, that.id) && Objects.equals(this.name, that.name)
                && Objects.equals(this.phone, that.phone) && Objects.equals(this.email, that.email);
    }

    @Override
    public int hashCode() {
        // It hashes the same fields equals compares, so equal customers get equal hashes.
        return Objects.hash(this.id, this.name, this.phone, this.email);
    }

    @Override
    public String toString() {
        return "DuplicateCustomer(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ")";
    }
}
