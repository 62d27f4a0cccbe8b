/*
 * Holds one catalog edit request as a serializable value. One constructor is for direct use and
 * one is for deserialization, which checks a presence mask. Equality, hashing and the text form
 * all rest on that single field.
 */
package ru.caldezo.chat.internal;

@Serializable2
public final class CatalogItemUpdateRequest {
    public static final CatalogItemUpdateRequestCompanion Companion = new CatalogItemUpdateRequestCompanion();
    public final CatalogEditRequest catalogItem;

    /**
     * Passing null fails at once, because getClass on null throws a NullPointerException. hashCode
     * relies on this field being non-null.
     */
    public CatalogItemUpdateRequest(CatalogEditRequest catalogEditRequest) {
        catalogEditRequest.getClass();
        this.catalogItem = catalogEditRequest;
    }

    /**
     * Bit 0 of mask marks catalogItem as present. Without it, a missing-field error is raised
     * using the serializer's descriptor.
     */
    public CatalogItemUpdateRequest(int mask, CatalogEditRequest catalogEditRequest) {
        if (1 != (mask & 1)) {
            SerializationHelper.throwMissingFieldError(mask, 1, CatalogItemSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.catalogItem = catalogEditRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogItemUpdateRequest)) {
            return false;
        }
        return NullSafeEquality.equal(this.catalogItem, ((CatalogItemUpdateRequest) obj).catalogItem);
    }

    @Override
    public final int hashCode() {
        return this.catalogItem.hashCode();
    }

    @Override
    public final String toString() {
        return "CatalogItemUpdateRequest(catalogItem=" + this.catalogItem + ")";
    }
}
