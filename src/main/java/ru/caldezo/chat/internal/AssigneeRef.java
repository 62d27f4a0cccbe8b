/*
 * Immutable id and name pair compared field by field. Null fields are allowed, since equals uses
 * Objects.equals and hashCode uses Objects.hash over the same two fields.
 */
package ru.caldezo.chat.internal;

/** A person on a task (its assignee): id and display name. */
public final class AssigneeRef {
    public final String id;
    public final String name;

    public AssigneeRef(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AssigneeRef && java.util.Objects.equals(id, ((AssigneeRef) other).id) && java.util.Objects.equals(name, ((AssigneeRef) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "AssigneeRef(id=" + id + ", name=" + name + ")";
    }
}
