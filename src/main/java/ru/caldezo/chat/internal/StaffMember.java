package ru.caldezo.chat.internal;

/**
 * A clinic staff member on the schedule: id, the name in its forms (full name "Surname Name
 * Patronymic", its parts, a display name and a short name), the slug and the role.
 */
public final class StaffMember {
    public final long id;
    public final String fullName;
    public final String lastName;
    public final String firstName;
    public final String patronymic;
    public final String displayName;
    public final String name;
    public final String slug;
    public final String role;

    public StaffMember(long id, String fullName, String lastName, String firstName, String patronymic, String displayName, String name,
            String slug, String role) {
        this.id = id;
        this.fullName = fullName;
        this.lastName = lastName;
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.displayName = displayName;
        this.name = name;
        this.slug = slug;
        this.role = role;
    }

    @Override
    public String toString() {
        return "StaffMember(id=" + id + ", fullName=" + fullName + ")";
    }
}
