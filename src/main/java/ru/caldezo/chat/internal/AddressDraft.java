/*
 * Keeps one address being edited at checkout as an immutable value; a change means building a new
 * draft. The constructor copies isDefault into isPrimary, and equality, hash and text are built
 * from the thirteen constructor arguments only.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import java.util.Objects;

/**
 * A customer's address as the checkout edits it: kind (shipping...), recipient, the address parts,
 * extra parts by key ("entrance", "floor", "intercom_code", "comment"), phone, and whether it is
 * the customer's default (primary) address.
 */
public final class AddressDraft {
    public final String id;
    public final String type;
    public final String fullName;
    public final String country;
    public final String region;
    public final String city;
    public final String street;
    public final String house;
    public final String apartment;
    public final String postalCode;
    /**
     * Extra parts looked up by string key; the map is stored as given.
     */
    public final Map<String, Object> extras;
    public final String phone;
    public final boolean isDefault;
    /** The same flag as isDefault, under the name the address list reads. */
    public final boolean isPrimary;

    public AddressDraft(String id, String type, String fullName, String country, String region, String city, String street,
            String house, String apartment, String postalCode, Map<String, Object> extras, String phone, boolean isDefault) {
        this.id = id;
        this.type = type;
        this.fullName = fullName;
        this.country = country;
        this.region = region;
        this.city = city;
        this.street = street;
        this.house = house;
        this.apartment = apartment;
        this.postalCode = postalCode;
        this.extras = extras;
        this.phone = phone;
        this.isDefault = isDefault;
        // Set from the same argument, so isPrimary can never differ from isDefault.
        this.isPrimary = isDefault;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressDraft)) {
            return false;
        }
        AddressDraft that = (AddressDraft) other;
        // isPrimary is left out because it always equals isDefault; extras compare by Map content,
        // so maps of different kinds with the same entries match, and null matches only null.
        return Objects.equals(this.id, that.id) && Objects.equals(this.type, that.type) && Objects.equals(this.fullName, that.fullName)
                && Objects.equals(this.country, that.country) && Objects.equals(this.region, that.region) && Objects.equals(this.city, that.city)
                && Objects.equals(this.street, that.street) && Objects.equals(this.house, that.house)
                && Objects.equals(this.apartment, that.apartment) && Objects.equals(this.postalCode, that.postalCode)
                && Objects.equals(this.extras, that.extras) && Objects.equals(this.phone, that.phone) && this.isDefault == that.isDefault;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals; extras hash by content, so a draft's hash follows
        // later changes made to its map.
        return Objects.hash(this.id, this.type, this.fullName, this.country, this.region, this.city, this.street, this.house, this.apartment,
                this.postalCode, this.extras, this.phone, this.isDefault);
    }

    @Override
    public String toString() {
        // isPrimary is not printed; isDefault shows the same value.
        return "AddressDraft(id=" + this.id + ", type=" + this.type + ", fullName=" + this.fullName + ", country=" + this.country
                + ", region=" + this.region + ", city=" + this.city + ", street=" + this.street + ", house=" + this.house
                + ", apartment=" + this.apartment + ", postalCode=" + this.postalCode + ", extras=" + this.extras + ", phone=" + this.phone
                + ", isDefault=" + this.isDefault + ")";
    }
}
