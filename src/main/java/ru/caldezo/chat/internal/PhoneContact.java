package ru.caldezo.chat.internal;

/** A contact of the device's address book offered for import: its name and phone. */
public final class PhoneContact {
    public final String name;
    public final String phone;

    public PhoneContact(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
