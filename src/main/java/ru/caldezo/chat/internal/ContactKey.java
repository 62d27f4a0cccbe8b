package ru.caldezo.chat.internal;

/** A phone contact offered for import, identified by its contact id. */
public final class ContactKey {
    public final String id;

    public ContactKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContactKey && id.equals(((ContactKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "ContactKey(id=" + id + ")";
    }
}
