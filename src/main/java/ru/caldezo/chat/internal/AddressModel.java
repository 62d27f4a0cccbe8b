/*
 * Plain value for one address row: five fields fixed at construction, with equality, hash and text
 * over all of them.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A customer's delivery address as the orders screen lists it. */
public final class AddressModel {
    public final String id;
    public final String street;
    public final String city;
    public final String postalCode;
    public final boolean isPrimary;

    public AddressModel(String id, String street, String city, String postalCode, boolean isPrimary) {
        this.id = id;
        this.street = street;
        this.city = city;
        this.postalCode = postalCode;
        this.isPrimary = isPrimary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddressModel)) return false;
        AddressModel o = (AddressModel) other;
        // The primitive flag is compared first, so rows that differ in it return false before any
        // string is compared; strings match when both are null.
        return isPrimary == o.isPrimary && Objects.equals(id, o.id) && Objects.equals(street, o.street)
                && Objects.equals(city, o.city) && Objects.equals(postalCode, o.postalCode);
    }

    @Override
    public int hashCode() {
        // Same five fields as equals, so equal rows always hash alike.
        return Objects.hash(id, street, city, postalCode, isPrimary);
    }

    @Override
    public String toString() {
        // The closing parenthesis is a char, appended the same way as a one-letter string.
        return "AddressModel(id=" + id + ", street=" + street + ", city=" + city + ", postalCode=" + postalCode
                + ", isPrimary=" + isPrimary + ')';
    }
}
