/*
 * Holds a group reference made of id, code, name and an optional icon. It is built from a
 * serialization presence mask and gives value equality, hashing and a text form over all four
 * fields.
 */
package ru.caldezo.chat.internal;

@Serializable
public final class MedicalServiceGroupRef {
    public static final SpsSerializerProvider Companion = new SpsSerializerProvider();
    public final String id;
    public final String code;
    public final String name;
    public final String icon;

    public MedicalServiceGroupRef(int i, String str, String str2, String str3, String str4) {
        // Bits 0 to 2 of the mask mark id, code and name as present, and all three are needed; for
        // example, mask 5 gives 5 & 7 = 5, not 7, so the missing-field helper is called with the
        // CategorySerializer2 descriptor.
        if (7 != (i & 7)) {
            SerializationHelper.throwMissingFieldException(i, 7, CategorySerializer2.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.code = str2;
        this.name = str3;
        // Bit 3 marks icon as present; without it icon is null whatever str4 holds.
        if ((i & 8) == 0) {
            this.icon = null;
        } else {
            this.icon = str4;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalServiceGroupRef)) {
            return false;
        }
        MedicalServiceGroupRef medicalServiceGroupRef = (MedicalServiceGroupRef) obj;
        return NullSafeEquality.areEqual(this.id, medicalServiceGroupRef.id) && NullSafeEquality.areEqual(this.code, medicalServiceGroupRef.code) && NullSafeEquality.areEqual(this.name, medicalServiceGroupRef.name) && NullSafeEquality.areEqual(this.icon, medicalServiceGroupRef.icon);
    }

    @Override
    public final int hashCode() {
        // Folds id, code and name with multiplier 31 through addHash, then adds icon's hash, or 0
        // for a null icon.
        int iC = StringBuilderUtils.addHash(StringBuilderUtils.addHash(this.id.hashCode() * 31, this.code, 31), this.name, 31);
        String str = this.icon;
        return iC + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sbConcat = StringBuilderUtils.concat("MedicalServiceGroupRef(id=", this.id, ", code=", this.code, ", name=");
        return HashCodeHelper.finish(sbConcat, this.name, ", icon=", this.icon, ")");
    }
}
