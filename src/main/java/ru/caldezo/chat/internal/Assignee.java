/*
 * Value type for an id and name pair. equals and hashCode both use the two fields, and null fields
 * compare equal through Objects.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A staff member an order can be assigned to: id and name. */
public final class Assignee {
    public final String id;
    public final String name;

    public Assignee(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This matches the exact class rather than using instanceof, so an instance of a subclass
        // never equals a plain Assignee.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Assignee that = (Assignee) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name);
    }

    @Override
    public String toString() {
        return "Assignee(id=" + this.id + ", name=" + this.name + ")";
    }
}
