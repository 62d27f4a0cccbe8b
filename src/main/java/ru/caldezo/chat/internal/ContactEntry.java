package ru.caldezo.chat.internal;

/**
 * A phone contact read for import (ChatTaskCoroutine label 11): the contact id, display name
 * (the phone when the name is blank), phone number and e-mail (null when none).
 */
public final class ContactEntry {
    public final String contactId;
    public final String name;
    public final String phone;
    public final String email;

    public ContactEntry(String contactId, String name, String phone, String email) {
        this.contactId = contactId;
        this.name = name;
        this.phone = phone;
        this.email = email;
    }
}
