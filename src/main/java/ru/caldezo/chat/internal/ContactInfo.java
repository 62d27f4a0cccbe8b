/*
 * Holds one emergency contact's three strings as immutable public fields and compares contacts by
 * value. equals and hashCode both use all three fields, nulls included, so equal contacts hash
 * alike and can serve as map keys or set members.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A customer's emergency contact: name, phone and relation (JSON keys of the same names). */
public final class ContactInfo {
    public final String name;
    public final String phone;
    public final String relation;

    public ContactInfo(String name, String phone, String relation) {
        this.name = name;
        this.phone = phone;
        this.relation = relation;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ContactInfo)) {
            return false;
        }
        ContactInfo that = (ContactInfo) other;
        // Objects.equals allows any field to be null, so two contacts with null phones and equal
        // names and relations are equal.
        return Objects.equals(name, that.name) && Objects.equals(phone, that.phone) && Objects.equals(relation, that.relation);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, phone, relation);
    }

    @Override
    public String toString() {
        return "ContactInfo(name=" + name + ", phone=" + phone + ", relation=" + relation + ")";
    }
}
