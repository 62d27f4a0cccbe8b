/*
 * Wraps a single Address as a serializable request whose equality, hash code and text form depend
 * only on that address. The constructor taking seen1 requires bit 0 to be set; for example seen1
 * of 0 goes to SerializationHelper.throwMissingField with the serializer's descriptor instead of
 * assigning address.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class CustomerAddressRequest {
    public final Address address;
    public static final CustomerAddressRequestCompanion Companion = new CustomerAddressRequestCompanion();

    public CustomerAddressRequest(Address address) {
        this.address = address;
    }

    public CustomerAddressRequest(int seen1, Address address) {
        if ((seen1 & 1) == 0) {
            SerializationHelper.throwMissingField(seen1, 1, CustomerAddressRequestSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.address = address;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CustomerAddressRequest)) {
            return false;
        }
        CustomerAddressRequest customerAddressRequest = (CustomerAddressRequest) object;
        return EqualityUtils.areEqual(this.address, customerAddressRequest.address);
    }

    @Override
    public int hashCode() {
        return this.address.hashCode();
    }

    @Override
    public String toString() {
        return "CustomerAddressRequest(address=" + this.address + ")";
    }
}
