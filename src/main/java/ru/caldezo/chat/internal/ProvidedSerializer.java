/*
 * Turns CustomerDetailMedical to and from any kotlinx.serialization format through a fixed
 * five-element descriptor. Reading loops over whatever element indices the format reports, stores
 * each one, and records a bit per element read. That mask goes to the constructor together with
 * the values. Writing emits only the elements that differ from their defaults, unless the format
 * asks for every default. The ValueNode and ValueEncoder overloads route into the kotlinx ones.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * CustomerDetailMedical's generated serializer (its companion SerializerProvider hands it out):
 * age, allergies, chronic_conditions, blood_group, emergency_contact; every element optional.
 */
public final class ProvidedSerializer implements GeneratedFieldSerializer<CustomerDetailMedical> {
    /**
     * Single shared instance, also handed to the descriptor as its serializer.
     */
    public static final ProvidedSerializer INSTANCE = new ProvidedSerializer();
    private static final GeneratedClassDescriptor descriptor;
    /**
     * Serializer for the emergency contact; it is wrapped as nullable wherever it is used.
     */
    private static final KSerializer<ContactInfo> CONTACT = new RecordSerializer<>(ContactInfo.class);

    static {
        // The element order fixed here (indices 0 to 4) must match the switch cases, the
        // serializer array and the order of writing.
        GeneratedClassDescriptor generated = new GeneratedClassDescriptor("ru.caldezo.chat.internal.CustomerDetailMedical", INSTANCE, 5);
        generated.addElement("age", true);
        generated.addElement("allergies", true);
        generated.addElement("chronic_conditions", true);
        generated.addElement("blood_group", true);
        generated.addElement("emergency_contact", true);
        descriptor = generated;
    }

    private ProvidedSerializer() {
    }

    @Override
    public GeneratedClassDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public KSerializer[] childSerializers() {
        // The serializers for the two list elements come from the class's own lazy entries at
        // indices 1 and 2.
        i93[] lazy = CustomerDetailMedical.childSerializers;
        // Elements 0, 3 and 4 get nullable wrappers; the two lists do not.
        return new KSerializer[]{NullSafeEquality.nullable(IntSerializer.INSTANCE), (KSerializer) lazy[1].getValue(),
                (KSerializer) lazy[2].getValue(), NullSafeEquality.nullable(BloodGroup.Serializer.INSTANCE), NullSafeEquality.nullable(CONTACT)};
    }

    @Override
    @SuppressWarnings("unchecked")
    public CustomerDetailMedical deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        i93[] lazy = CustomerDetailMedical.childSerializers;
        Integer age = null;
        List allergies = null;
        List chronic = null;
        BloodGroup bloodGroup = null;
        ContactInfo contact = null;
        // Bit i set: element i was read (the constructor's presence mask).
        int seen = 0;
        while (true) {
            // Indices may come in any order, and an element may be missing or may repeat.
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    // The current value goes in as the previous value, so a repeated element is
                    // handed what was read before it.
                    age = (Integer) in.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, age);
                    break;
                case 1:
                    allergies = (List) in.decodeSerializableElement(descriptor, 1, (KSerializer<List>) lazy[1].getValue(), allergies);
                    break;
                case 2:
                    chronic = (List) in.decodeSerializableElement(descriptor, 2, (KSerializer<List>) lazy[2].getValue(), chronic);
                    break;
                case 3:
                    bloodGroup = in.decodeNullableSerializableElement(descriptor, 3, BloodGroup.Serializer.INSTANCE, bloodGroup);
                    break;
                case 4:
                    contact = in.decodeNullableSerializableElement(descriptor, 4, CONTACT, contact);
                    break;
                default:
                    // An index outside 0..4 stops reading with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
            // For example, reading only age and blood_group gives 1 | 8 = 9.
            seen |= 1 << index;
        }
        // Ends the structure after the loop, before the object is built.
        in.endStructure(descriptor);
        // Elements that were never read reach the constructor as null, with their bits clear in
        // the mask.
        return new CustomerDetailMedical(seen, age, allergies, chronic, bloodGroup, contact);
    }

    @Override
    public CustomerDetailMedical deserialize(ValueNode decoder) {
        return deserialize((kotlinx.serialization.encoding.Decoder) SerialDecoderBridge.of(decoder));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, CustomerDetailMedical value) {
        CompositeEncoder out = encoder.beginStructure(descriptor);
        i93[] lazy = CustomerDetailMedical.childSerializers;
        // Defaults (null, empty list) are left out unless the format asks for them.
        if (out.shouldEncodeElementDefault(descriptor, 0) || value.age != null) {
            out.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.age);
        }
        // An empty allergies list is skipped, just like a null age.
        if (out.shouldEncodeElementDefault(descriptor, 1) || !value.allergies.isEmpty()) {
            out.encodeSerializableElement(descriptor, 1, (KSerializer<List>) lazy[1].getValue(), value.allergies);
        }
        if (out.shouldEncodeElementDefault(descriptor, 2) || !value.chronicConditions.isEmpty()) {
            out.encodeSerializableElement(descriptor, 2, (KSerializer<List>) lazy[2].getValue(), value.chronicConditions);
        }
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.bloodGroup != null) {
            // Blood group and contact are written as nullable elements, so a forced default writes
            // an explicit null.
            out.encodeNullableSerializableElement(descriptor, 3, BloodGroup.Serializer.INSTANCE, value.bloodGroup);
        }
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.emergencyContact != null) {
            out.encodeNullableSerializableElement(descriptor, 4, CONTACT, value.emergencyContact);
        }
        // Closes the structure opened at the start of serialize.
        out.endStructure(descriptor);
    }

    @Override
    public void serialize(ValueEncoder encoder, CustomerDetailMedical value) {
        // The encoder must also be a kotlinx Encoder for this cast to succeed.
        serialize((kotlinx.serialization.encoding.Encoder) encoder, value);
    }
}
