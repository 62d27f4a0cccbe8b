/*
 * Holds the name, phone and email of one person on an order as an immutable value. Two instances
 * are equal when all three fields match, and any of them may be null.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A person on an order (customer, seller or courier): name, phone and email. */
public class PartyName {
    public final String name;
    public final String phone;
    public final String email;

    public PartyName(String name, String phone, String email) {
        this.name = name;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact classes, so an instance of a subclass of this non-final class is never
        // equal to a PartyName with the same fields. This keeps equals symmetric.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        PartyName that = (PartyName) other;
        return Objects.equals(this.name, that.name)
                && Objects.equals(this.phone, that.phone)
                && Objects.equals(this.email, that.email);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields equals compares. Objects.hash accepts nulls, so equal
        // instances always get equal hashes.
        return Objects.hash(this.name, this.phone, this.email);
    }

    @Override
    public String toString() {
        return "PartyName(name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ")";
    }
}
