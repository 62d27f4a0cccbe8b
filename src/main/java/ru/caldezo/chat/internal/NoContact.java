/*
 * A single shared instance marks an entry with no contact: it passes null to TextContact and
 * returns null as its value.
 */
package ru.caldezo.chat.internal;

/** An entry without a contact. */
public final class NoContact extends TextContact {
    public static final NoContact INSTANCE = new NoContact();

    private NoContact() {
        super(null);
    }

    @Override
    public String value() {
        return null;
    }

    @Override
    public String toString() {
        return "NoContact";
    }
}
