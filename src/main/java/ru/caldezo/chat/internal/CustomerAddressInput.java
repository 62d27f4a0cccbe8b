package ru.caldezo.chat.internal;

/** The customer card's address form as sent: the address built from its fields. */
public final class CustomerAddressInput {
    public final Address address;

    public CustomerAddressInput(Address address) {
        this.address = address;
    }
}
