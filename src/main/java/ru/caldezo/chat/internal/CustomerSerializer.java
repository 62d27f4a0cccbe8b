/*
 * Converts zq5 customer records to and from the serialization library's encoder and decoder. A
 * descriptor with 16 optional fields fixes the index of each field, and childSerializers,
 * deserialize and serialize all use those same indexes. Reading fills local fields in whatever
 * order the decoder reports them and records a bit for each index it sees. Writing leaves out any
 * field still at its default unless the encoder asks for defaults.
 */
package ru.caldezo.chat.internal;

import java.util.List;

@ChatRuntimeMarker
public final class CustomerSerializer implements KSerializer2<zq5> {
    public static final CustomerSerializer INSTANCE = new CustomerSerializer();
    public static final int stable;
    private static final SerialDescriptor descriptor;

    static {
        // Unexplained constant, used as it stands.
        stable = 8;
        // The descriptor declares 16 elements; every addElement passes true, marking each field
        // optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.caldezo.chat.internal.zq5", INSTANCE, 16);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("first_name", true);
        generatedDescriptor.addElement("last_name", true);
        generatedDescriptor.addElement("middle_name", true);
        generatedDescriptor.addElement("phone", true);
        generatedDescriptor.addElement("email", true);
        generatedDescriptor.addElement("avatar_url", true);
        generatedDescriptor.addElement("gender", true);
        generatedDescriptor.addElement("birth_date", true);
        generatedDescriptor.addElement("age", true);
        generatedDescriptor.addElement("lifecycle_stage", true);
        generatedDescriptor.addElement("vip", true);
        generatedDescriptor.addElement("bad", true);
        generatedDescriptor.addElement("tags", true);
        generatedDescriptor.addElement("medical", true);
        descriptor = (SerialDescriptor) generatedDescriptor;
    }

    private CustomerSerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Serializer3[] typeParametersSerializers() {
        return KSerializer2.super.typeParametersSerializers();
    }

    @Override
    public final Serializer3[] childSerializers() {
        // Returns one serializer per descriptor index, in index order; the decoder and encoder
        // rely on that order.
        LazyRef[] lazySerializers = zq5.childSerializers;
        Object[] objArr = new Serializer3[16];
        objArr[0] = NullSafeEquality.nullable(IdSerializer.INSTANCE);
        NullableStringSerializer stringSerializer = NullableStringSerializer.INSTANCE;
        objArr[1] = NullSafeEquality.nullable(stringSerializer);
        objArr[2] = NullSafeEquality.nullable(stringSerializer);
        objArr[3] = NullSafeEquality.nullable(stringSerializer);
        objArr[4] = NullSafeEquality.nullable(stringSerializer);
        objArr[5] = NullSafeEquality.nullable(stringSerializer);
        objArr[6] = NullSafeEquality.nullable(stringSerializer);
        objArr[7] = NullSafeEquality.nullable(stringSerializer);
        objArr[8] = NullSafeEquality.nullable(stringSerializer);
        objArr[9] = NullSafeEquality.nullable(stringSerializer);
        // Age is the only nullable Int field; the others at indexes 1 to 11 are nullable strings.
        objArr[10] = NullSafeEquality.nullable(IntSerializer.INSTANCE);
        objArr[11] = NullSafeEquality.nullable(stringSerializer);
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The vip and bad flags are not wrapped as nullable, so they always carry a boolean.
        objArr[12] = booleanSerializer;
        objArr[13] = booleanSerializer;
        // The tags serializer comes from zq5's lazy table at index 14 and is not nullable.
        objArr[14] = lazySerializers[14].getValue();
        objArr[15] = NullSafeEquality.nullable(CustomerDetailMedicalSerializer.INSTANCE);
        return (Serializer3[]) objArr;
    }

    @Override
    public final zq5 deserialize(ValueNode decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.bind(serialDescriptor);
        LazyRef[] lazySerializers = zq5.childSerializers;

        String str = null;
        Integer num = null;
        List list = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        CustomerDetailMedical customerDetailMedical = null;
        // Bit n of i is set once field n has been read, e.g. reading only id and vip gives 1 |
        // 4096 = 4097; the zq5 constructor receives this mask.
        int i = 0;
        boolean bad = false;
        boolean reading = true;
        boolean vip = false;
        while (reading) {
            // The decoder reports fields in any order, so each value stays null or false until its
            // index appears.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 means the decoder has no more fields, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back in, so a repeated index decodes again over
                    // the earlier value.
                    str = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IdSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, NullableStringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, NullableStringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, NullableStringSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, NullableStringSerializer.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    str6 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, NullableStringSerializer.INSTANCE, str6);
                    i |= 32;
                    break;
                case 6:
                    str7 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, NullableStringSerializer.INSTANCE, str7);
                    i |= 64;
                    break;
                case 7:
                    str8 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, NullableStringSerializer.INSTANCE, str8);
                    i |= 128;
                    break;
                case 8:
                    str9 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, NullableStringSerializer.INSTANCE, str9);
                    i |= 256;
                    break;
                case 9:
                    str10 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, NullableStringSerializer.INSTANCE, str10);
                    i |= 512;
                    break;
                case 10:
                    num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, num);
                    i |= 1024;
                    break;
                case 11:
                    str11 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, NullableStringSerializer.INSTANCE, str11);
                    i |= 2048;
                    break;
                case 12:
                    vip = compositeDecoder.decodeBooleanElement(serialDescriptor, 12);
                    i |= 4096;
                    break;
                case 13:
                    bad = compositeDecoder.decodeBooleanElement(serialDescriptor, 13);
                    i |= 8192;
                    break;
                case 14:
                    // Tags are read with the non-nullable call, so a null in the input fails here
                    // and is not stored.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), list);
                    i |= 16384;
                    break;
                case 15:
                    customerDetailMedical = (CustomerDetailMedical) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, CustomerDetailMedicalSerializer.INSTANCE, customerDetailMedical);
                    i |= 32768;
                    break;
                default:
                    // An index outside 0 to 15 throws, so return null is never reached.
                    IllegalStateUtils.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed only after the loop ends normally, before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new zq5(i, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, num, str11, vip, bad, list, customerDetailMedical);
    }

    @Override
    public final void serialize(Encoder encoder, zq5 value) {
        // Null-checks both arguments before any field is read.
        encoder.getClass();
        value.getClass();
        CustomerDetailMedical medical = value.medical;
        List tags = value.tags;
        boolean bad = value.bad;
        boolean vip = value.vip;
        String lifecycleStage = value.lifecycleStage;
        Integer age = value.age;
        String birthDate = value.birthDate;
        String gender = value.gender;
        String avatarUrl = value.avatarUrl;
        String email = value.email;
        String phone = value.phone;
        String middleName = value.middleName;
        String lastName = value.lastName;
        String firstName = value.firstName;
        String name = value.name;
        String id = value.id;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.bind(serialDescriptor);
        LazyRef[] lazySerializers = zq5.childSerializers;
        // Each field is written only if the encoder asks for defaults or the value differs from
        // its default, which is null for nullable fields.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IdSerializer.INSTANCE, id);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, NullableStringSerializer.INSTANCE, name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || firstName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, NullableStringSerializer.INSTANCE, firstName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || lastName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, NullableStringSerializer.INSTANCE, lastName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || middleName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, NullableStringSerializer.INSTANCE, middleName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || phone != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, NullableStringSerializer.INSTANCE, phone);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || email != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, NullableStringSerializer.INSTANCE, email);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || avatarUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, NullableStringSerializer.INSTANCE, avatarUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || gender != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, NullableStringSerializer.INSTANCE, gender);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || birthDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, NullableStringSerializer.INSTANCE, birthDate);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || age != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, age);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || lifecycleStage != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, NullableStringSerializer.INSTANCE, lifecycleStage);
        }
        // For the two flags the default is false, so true is always written and false only when
        // defaults are requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || vip) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 12, vip);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || bad) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 13, bad);
        }
        // For tags the default is the empty list; an empty list is left out unless defaults are
        // requested.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || !NullSafeEquality.isEqual(tags, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 14, (SerializationStrategy) lazySerializers[14].getValue(), tags);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor) || medical != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, CustomerDetailMedicalSerializer.INSTANCE, medical);
        }
        // Closes the structure after all 16 checks, keeping the same index order as the
        // descriptor.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
