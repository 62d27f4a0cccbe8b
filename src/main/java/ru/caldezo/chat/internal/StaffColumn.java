/*
 * Holds one staff member's id and name forms, each fixed by the constructor. Equality compares
 * only id, name and fullName, so two columns that differ just in firstName or patronymic count as
 * equal.
 */
package ru.caldezo.chat.internal;

/** A staff member as the schedule's staff filter lists them: id, short and full name. */
public final class StaffColumn {
    public final long id;
    public final String name;
    public final String fullName;
    public final String firstName;
    public final String patronymic;

    public StaffColumn(long id, String name, String fullName, String firstName, String patronymic) {
        this.id = id;
        this.name = name;
        this.fullName = fullName;
        this.firstName = firstName;
        this.patronymic = patronymic;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StaffColumn && ((StaffColumn) other).id == id
                && java.util.Objects.equals(((StaffColumn) other).name, name)
                && java.util.Objects.equals(((StaffColumn) other).fullName, fullName);
    }

    @Override
    public int hashCode() {
        // Hashes id and fullName, which equals also compares, so equal columns always hash alike;
        // for example, id 1 with a null fullName gives 1 * 31 + 0 = 31.
        return Long.hashCode(id) * 31 + java.util.Objects.hashCode(fullName);
    }
}
