/*
 * Holds one postal address as an immutable value and gives the serializer that turns it into
 * request JSON. The two short constructors fill what their caller has and pass null for the rest
 * to the full constructor, which only stores values. Equality, hash and text all cover every one
 * of the eighteen fields.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A customer's postal address as sent to the server (JSON keys in snake_case). Two callers build
 * it: the checkout (kind, recipient, parts, extra parts, phone, default flag) and the customer
 * card (parts, coordinates, label, default flag); the card's building, note and intercom are the
 * house, comment and intercom code here.
 */
public final class Address {
    public final String type;
    public final String fullName;
    public final String country;
    public final String region;
    public final String city;
    public final String street;
    public final String house;
    public final String apartment;
    public final String postalCode;
    public final String entrance;
    public final String floor;
    public final String intercomCode;
    public final String comment;
    public final String phone;
    /**
     * Boxed, so the card form can send no flag at all; the checkout form always sets true or
     * false.
     */
    public final Boolean isDefault;
    /**
     * Null in the checkout form; only the card form sets coordinates.
     */
    public final Double latitude;
    public final Double longitude;
    public final String label;

    /**
     * The static holder the API layer calls serializer() on.
     */
    public static final Companion Companion = new Companion();

    /** The checkout's form (DeliveryUtils.toAddress). */
    public Address(String type, String fullName, String country, String region, String city, String street, String house,
            String apartment, String postalCode, String entrance, String floor, String intercomCode, String comment, String phone,
            boolean isDefault) {
        // Boxes isDefault and leaves latitude, longitude and label null; for example a checkout
        // address with isDefault false stores Boolean.FALSE, never null.
        this(type, fullName, country, region, city, street, house, apartment, postalCode, entrance, floor, intercomCode, comment,
                phone, Boolean.valueOf(isDefault), null, null, null);
    }

    /** The customer card's form. */
    public Address(String street, String building, String apartment, String city, String region, String postalCode, String country,
            Double latitude, Double longitude, String label, String note, String entrance, String floor, String intercom,
            Boolean isDefault) {
        // Parameters come in the card's order and are moved to field order: building becomes
        // house, note becomes comment and intercom becomes intercomCode, while type, fullName and
        // phone are null. For example ("Main", "5", "12", ...) stores street "Main", house "5" and
        // apartment "12".
        this(null, null, country, region, city, street, building, apartment, postalCode, entrance, floor, intercom, note, null,
                isDefault, latitude, longitude, label);
    }

    public Address(String type, String fullName, String country, String region, String city, String street, String house,
            String apartment, String postalCode, String entrance, String floor, String intercomCode, String comment, String phone,
            Boolean isDefault, Double latitude, Double longitude, String label) {
        this.type = type;
        this.fullName = fullName;
        this.country = country;
        this.region = region;
        this.city = city;
        this.street = street;
        this.house = house;
        this.apartment = apartment;
        this.postalCode = postalCode;
        this.entrance = entrance;
        this.floor = floor;
        this.intercomCode = intercomCode;
        this.comment = comment;
        this.phone = phone;
        this.isDefault = isDefault;
        this.latitude = latitude;
        this.longitude = longitude;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Address)) {
            return false;
        }
        Address that = (Address) other;
        // Latitude and longitude compare with Double.equals, so 0.0 and -0.0 differ while two NaN
        // values match; a null isDefault differs from a set one.
        return Objects.equals(type, that.type) && Objects.equals(fullName, that.fullName) && Objects.equals(country, that.country)
                && Objects.equals(region, that.region) && Objects.equals(city, that.city) && Objects.equals(street, that.street)
                && Objects.equals(house, that.house) && Objects.equals(apartment, that.apartment)
                && Objects.equals(postalCode, that.postalCode) && Objects.equals(entrance, that.entrance)
                && Objects.equals(floor, that.floor) && Objects.equals(intercomCode, that.intercomCode)
                && Objects.equals(comment, that.comment) && Objects.equals(phone, that.phone) && Objects.equals(isDefault, that.isDefault)
                && Objects.equals(latitude, that.latitude) && Objects.equals(longitude, that.longitude) && Objects.equals(label, that.label);
    }

    @Override
    public int hashCode() {
        // Covers the same eighteen fields as equals, so equal addresses always hash alike.
        return Objects.hash(type, fullName, country, region, city, street, house, apartment, postalCode, entrance, floor, intercomCode,
                comment, phone, isDefault, latitude, longitude, label);
    }

    @Override
    public String toString() {
        return "Address(type=" + type + ", fullName=" + fullName + ", country=" + country + ", region=" + region + ", city=" + city
                + ", street=" + street + ", house=" + house + ", apartment=" + apartment + ", postalCode=" + postalCode
                + ", entrance=" + entrance + ", floor=" + floor + ", intercomCode=" + intercomCode + ", comment=" + comment
                + ", phone=" + phone + ", isDefault=" + isDefault + ", latitude=" + latitude + ", longitude=" + longitude
                + ", label=" + label + ")";
    }

    /** Gives the serializer, as the API layer looks it up: field names in snake_case. */
    public static final class Companion {
        public kotlinx.serialization.KSerializer<Address> serializer() {
            // Returns the same instance on every call.
            return SERIALIZER;
        }
    }

    /**
     * Built once when the class loads, from the class itself.
     */
    private static final kotlinx.serialization.KSerializer<Address> SERIALIZER = new RecordSerializer<>(Address.class);
}
