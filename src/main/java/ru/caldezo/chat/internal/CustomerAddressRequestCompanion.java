/*
 * Hands out the single shared serializer instance that kotlinx.serialization uses for
 * CustomerAddressRequest.
 */
package ru.caldezo.chat.internal;

/** CustomerAddressRequest's companion: gives its serializer. */
public final class CustomerAddressRequestCompanion {
    public final kotlinx.serialization.KSerializer<CustomerAddressRequest> serializer() {
        return CustomerAddressRequestSerializer.INSTANCE;
    }
}
