package ru.caldezo.chat.internal;

/** The contact kind an entry has unless it says otherwise: a text contact. */
public final class ContactTypes {
    public static final ContactType DEFAULT = ContactType.Text;

    private ContactTypes() {
    }
}
