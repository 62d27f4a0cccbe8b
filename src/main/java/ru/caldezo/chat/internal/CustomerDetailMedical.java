/*
 * Immutable holder for five optional medical fields: age, two lists, a blood group and an
 * emergency contact. Its constructor fills any field missing from a presence bitmask with a
 * default. Equality, hashing and the text form all cover the same five fields in declaration
 * order, so two instances built from equal inputs compare equal and hash alike.
 */
package ru.caldezo.chat.internal;

import java.util.List;

@m16
public final class CustomerDetailMedical {
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * One slot per field in declaration order. Only the two list fields, at index 1 and 2, get an
     * entry, each built by y31.S from pc3.PUBLICATION and a PreviewSerializer; the scalar fields
     * leave their slot null.
     */
    public static final i93[] childSerializers = {null, y31.S(pc3.PUBLICATION, new PreviewSerializer(18)), y31.S(pc3.PUBLICATION, new PreviewSerializer(19)), null, null};
    public final Integer age;
    public final List allergies;
    public final List chronicConditions;
    public final BloodGroup bloodGroup;
    public final ContactInfo emergencyContact;

    /**
     * The bits 1, 2, 4, 8 and 0x10 of seen decide, field by field, whether the matching argument
     * is kept; a clear bit discards it. Example: seen = 5 (0b101) keeps num and list2, gives
     * allergies f82.j, and sets bloodGroup and emergencyContact to null.
     */
    public CustomerDetailMedical(int seen, Integer num, List list, List list2, BloodGroup bloodGroup, ContactInfo contactInfo) {
        // A clear list bit falls back to this shared f82.j value rather than null.
        f82 emptyList = f82.j;
        if ((seen & 1) == 0) {
            this.age = null;
        } else {
            this.age = num;
        }
        if ((seen & 2) == 0) {
            this.allergies = emptyList;
        } else {
            this.allergies = list;
        }
        if ((seen & 4) == 0) {
            this.chronicConditions = emptyList;
        } else {
            this.chronicConditions = list2;
        }
        if ((seen & 8) == 0) {
            this.bloodGroup = null;
        } else {
            this.bloodGroup = bloodGroup;
        }
        if ((seen & 0x10) == 0) {
            this.emergencyContact = null;
        } else {
            this.emergencyContact = contactInfo;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomerDetailMedical)) {
            return false;
        }
        CustomerDetailMedical customerDetailMedical = (CustomerDetailMedical) obj;
        // Fields are compared pairwise through s13.m, and the first mismatch returns false.
        if (!s13.m(this.age, customerDetailMedical.age) || !s13.m(this.allergies, customerDetailMedical.allergies) || !s13.m(this.chronicConditions, customerDetailMedical.chronicConditions) || !s13.m(this.bloodGroup, customerDetailMedical.bloodGroup) || !s13.m(this.emergencyContact, customerDetailMedical.emergencyContact)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.age;
        int i = 0;
        // Null fields hash as 0. The age hash is multiplied by 31, and each list is then folded in
        // by mp4.d with the same factor 31.
        int combined = mp4.d(mp4.d((num == null ? 0 : num.hashCode()) * 31, 31, this.allergies), 31, this.chronicConditions);
        BloodGroup bloodGroup = this.bloodGroup;
        // bloodGroup is added and the sum multiplied by 31 before emergencyContact is added, so
        // the field order changes the result.
        int i3 = (combined + (bloodGroup == null ? 0 : bloodGroup.hashCode())) * 31;
        ContactInfo contactInfo = this.emergencyContact;
        if (contactInfo != null) {
            i = contactInfo.hashCode();
        }
        return i3 + i;
    }

    public String toString() {
        return "CustomerDetailMedical(age=" + this.age + ", allergies=" + this.allergies + ", chronicConditions=" + this.chronicConditions + ", bloodGroup=" + this.bloodGroup + ", emergencyContact=" + this.emergencyContact + ")";
    }
}
