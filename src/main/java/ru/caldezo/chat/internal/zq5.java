package ru.caldezo.chat.internal;

import java.util.List;

/**
 * A customer record (names, contacts, demographics, flags, tags, medical details), read and
 * written by CustomerSerializer. Every element is optional: absent ones are null, false for vip
 * and bad, and the empty list for tags.
 */
@Serializable2
public final class zq5 {
    /** Child serializers made on first use, by element index; only tags (a list of strings) has one. */
    public static final LazyRef[] childSerializers = {null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            new LazyRef(kotlin.LazyThreadSafetyMode.PUBLICATION,
                    () -> new KSerializerView<>(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))),
            null};

    public final String id;
    public final String name;
    public final String firstName;
    public final String lastName;
    public final String middleName;
    public final String phone;
    public final String email;
    public final String avatarUrl;
    public final String gender;
    public final String birthDate;
    public final Integer age;
    public final String lifecycleStage;
    public final boolean vip;
    public final boolean bad;
    public final List tags;
    public final CustomerDetailMedical medical;

    /** Bit k of seen is set when element k (in CustomerSerializer's descriptor order) was read. */
    public zq5(int seen, String id, String name, String firstName, String lastName, String middleName, String phone,
            String email, String avatarUrl, String gender, String birthDate, Integer age, String lifecycleStage,
            boolean vip, boolean bad, List tags, CustomerDetailMedical medical) {
        this.id = (seen & 1) == 0 ? null : id;
        this.name = (seen & 2) == 0 ? null : name;
        this.firstName = (seen & 4) == 0 ? null : firstName;
        this.lastName = (seen & 8) == 0 ? null : lastName;
        this.middleName = (seen & 16) == 0 ? null : middleName;
        this.phone = (seen & 32) == 0 ? null : phone;
        this.email = (seen & 64) == 0 ? null : email;
        this.avatarUrl = (seen & 128) == 0 ? null : avatarUrl;
        this.gender = (seen & 256) == 0 ? null : gender;
        this.birthDate = (seen & 512) == 0 ? null : birthDate;
        this.age = (seen & 1024) == 0 ? null : age;
        this.lifecycleStage = (seen & 2048) == 0 ? null : lifecycleStage;
        this.vip = (seen & 4096) != 0 && vip;
        this.bad = (seen & 8192) != 0 && bad;
        this.tags = (seen & 16384) == 0 ? EmptyList.INSTANCE : tags;
        this.medical = (seen & 32768) == 0 ? null : medical;
    }
}
