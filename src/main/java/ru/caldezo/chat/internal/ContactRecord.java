package ru.caldezo.chat.internal;

/** A contact as the backend returns it when a client is looked up: name parts, phone and email. */
public final class ContactRecord {
    public final String lastName;
    public final String firstName;
    public final String middleName;
    public final String phone;
    public final String email;

    public ContactRecord(String lastName, String firstName, String middleName, String phone, String email) {
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.phone = phone;
        this.email = email;
    }
}
