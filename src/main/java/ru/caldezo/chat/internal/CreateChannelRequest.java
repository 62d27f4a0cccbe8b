/*
 * Describes a channel-creation payload: a required provider plus an optional label, number type
 * and field map. The map is serialized with a lazily created serializer. The two constructors read
 * a bit mask in opposite senses: the direct one treats set bits as "leave null", and the
 * deserializing one treats them as "present". Equality and hashing cover all four fields.
 */
package ru.caldezo.chat.internal;

import java.util.LinkedHashMap;
import java.util.Map;

@Serializable2
public final class CreateChannelRequest {
    public static final CreateChannelRequestCompanion Companion = new CreateChannelRequestCompanion();
    /**
     * Per-field serializers in declaration order. Only the fourth slot, for fields, has one, and
     * it is created lazily in publication mode.
     */
    public static final LazyValue[] childSerializers;
    public final String label;
    public final String numberType;
    public final Map fields;
    public final String provider;

    static {
        PreviewSerializer previewSerializer = new PreviewSerializer(2);
        childSerializers = new LazyValue[]{null, null, null, OrderLineRightUi.lazy(SafetyMode.PUBLICATION, previewSerializer)};
    }

    /**
     * Here a set bit replaces the argument with null. For example, mask 6 keeps provider and
     * fields but drops label and numberType. Provider is taken as given, with no check.
     */
    public CreateChannelRequest(String provider, String label, String numberType, LinkedHashMap fields, int mask) {
        String labelValue = (mask & 2) != 0 ? null : label;
        String numberTypeValue = (mask & 4) != 0 ? null : numberType;
        LinkedHashMap fieldsValue = (mask & 8) != 0 ? null : fields;
        this.provider = provider;
        this.label = labelValue;
        this.numberType = numberTypeValue;
        this.fields = fieldsValue;
    }

    /**
     * Bit 0 (provider) is required. Bits 1, 2 and 3 say whether label, numberType and fields
     * arrived, and absent ones become null. For example, mask 9 gives provider and fields only.
     */
    public CreateChannelRequest(int mask, String provider, String label, String numberType, Map fields) {
        if (1 != (mask & 1)) {
            SerializationHelper.throwMissingFieldError(mask, 1, ProviderSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.provider = provider;
        if ((mask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((mask & 4) == 0) {
            this.numberType = null;
        } else {
            this.numberType = numberType;
        }
        if ((mask & 8) == 0) {
            this.fields = null;
        } else {
            this.fields = fields;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateChannelRequest)) {
            return false;
        }
        CreateChannelRequest createChannelRequest = (CreateChannelRequest) obj;
        if (!NullSafeEquality.equal(this.provider, createChannelRequest.provider)) {
            return false;
        }
        if (!NullSafeEquality.equal(this.label, createChannelRequest.label)) {
            return false;
        }
        if (!NullSafeEquality.equal(this.numberType, createChannelRequest.numberType)) {
            return false;
        }
        if (!NullSafeEquality.equal(this.fields, createChannelRequest.fields)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31-multiplier hash, with 0 for null optional fields. Provider is
        // dereferenced directly, so it must be non-null here.
        int iHashCode = this.provider.hashCode() * 31;
        String str = this.label;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.numberType;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Map map = this.fields;
        return iHashCode3 + (map != null ? map.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder m = Outlines.builder("CreateChannelRequest(provider=", this.provider, ", label=", this.label, ", numberType=");
        m.append(this.numberType);
        m.append(", fields=");
        m.append(this.fields);
        m.append(")");
        return m.toString();
    }
}
