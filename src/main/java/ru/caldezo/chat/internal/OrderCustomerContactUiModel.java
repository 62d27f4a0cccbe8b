/*
 * Stores a customer as the checkout shows it: five strings for id, name, phone, email and avatar
 * URL. equals, hashCode and toString use all five, so two models with the same id but a different
 * phone are not equal.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A customer as the checkout shows it (selected or found): id, name, phone, email and avatar. */
public final class OrderCustomerContactUiModel {
    public final String id;
    public final String name;
    public final String phone;
    public final String email;
    public final String avatarUrl;

    public OrderCustomerContactUiModel(String id, String name, String phone, String email, String avatarUrl) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only an exact instance of this class can be equal. Because the class is final, this
        // behaves the same as an instanceof check.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderCustomerContactUiModel that = (OrderCustomerContactUiModel) other;
        // Every field takes part, including avatarUrl, so a changed avatar alone makes two models
        // unequal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.phone, that.phone)
                && Objects.equals(this.email, that.email)
                && Objects.equals(this.avatarUrl, that.avatarUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares, keeping equal models hashing alike.
        return Objects.hash(this.id, this.name, this.phone, this.email, this.avatarUrl);
    }

    @Override
    public String toString() {
        return "OrderCustomerContactUiModel(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ", email=" + this.email + ", avatarUrl=" + this.avatarUrl + ")";
    }
}
