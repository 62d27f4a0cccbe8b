package ru.caldezo.chat.internal;

/**
 * A clinic client: id, display name, phone, email, birth date and name parts. The first
 * constructor argument is the default mask of the compiled code: a set bit (1 id, 2 name, 4
 * phone, 8 email, 16 birth date, 32 first, 64 last, 128 middle name) leaves that value null.
 */
public final class ClientInfo {
    public final String id;
    public final String name;
    public final String phone;
    public final String email;
    public final String birthDate;
    public final String firstName;
    public final String lastName;
    public final String middleName;

    public ClientInfo(int mask, String id, String name, String phone, String email, String birthDate, String firstName,
            String lastName, String middleName) {
        this.id = (mask & 1) != 0 ? null : id;
        this.name = (mask & 2) != 0 ? null : name;
        this.phone = (mask & 4) != 0 ? null : phone;
        this.email = (mask & 8) != 0 ? null : email;
        this.birthDate = (mask & 16) != 0 ? null : birthDate;
        this.firstName = (mask & 32) != 0 ? null : firstName;
        this.lastName = (mask & 64) != 0 ? null : lastName;
        this.middleName = (mask & 128) != 0 ? null : middleName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClientInfo)) {
            return false;
        }
        ClientInfo client = (ClientInfo) other;
        return java.util.Objects.equals(id, client.id) && java.util.Objects.equals(name, client.name)
                && java.util.Objects.equals(phone, client.phone) && java.util.Objects.equals(email, client.email)
                && java.util.Objects.equals(birthDate, client.birthDate) && java.util.Objects.equals(firstName, client.firstName)
                && java.util.Objects.equals(lastName, client.lastName) && java.util.Objects.equals(middleName, client.middleName);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, phone, email, birthDate, firstName, lastName, middleName);
    }
}
