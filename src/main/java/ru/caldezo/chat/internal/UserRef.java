/*
 * Holds the id and name of a task's author as a value. Equality and hashCode both use these two
 * fields, and either field may be null.
 */
package ru.caldezo.chat.internal;

/** A person on a task (its author): id and display name. */
public final class UserRef {
    public final String id;
    public final String name;

    public UserRef(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null ids or two null names as equal, which agrees with
        // Objects.hash in hashCode.
        return other instanceof UserRef && java.util.Objects.equals(id, ((UserRef) other).id) && java.util.Objects.equals(name, ((UserRef) other).name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "UserRef(id=" + id + ", name=" + name + ")";
    }
}
