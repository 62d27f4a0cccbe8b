/*
 * Holds one picked entry as an id, a label and an optional phone, compared by value: equals,
 * hashCode and toString all read the same three fields.
 */
package ru.caldezo.chat.internal;

public class PatientPick {
    public final String id;
    public final String label;
    public final String phone;

    public PatientPick(String id, String label, String phone) {
        this.id = id;
        this.label = label;
        this.phone = phone;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in the order id, label, phone, and the first mismatch returns false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PatientPick)) {
            return false;
        }
        PatientPick other = (PatientPick) obj;
        if (!Equality.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Equality.areEqual(this.label, other.label)) {
            return false;
        }
        return Equality.areEqual(this.phone, other.phone);
    }

    @Override
    public final int hashCode() {
        // Calls id.hashCode() directly, so a null id fails here, while a null phone adds 0.
        int hash = DataClassHelpers.hashWithString(this.id.hashCode() * 31, this.label, 31);
        String phoneValue = this.phone;
        return hash + (phoneValue == null ? 0 : phoneValue.hashCode());
    }

    @Override
    public final String toString() {
        String idValue = this.id;
        String labelValue = this.label;
        // Gives text of the form "PatientPick(id=…, label=…, phone=…)".
        return StringHelpers.finishToString(DataClassHelpers.startToString("PatientPick(id=", idValue, ", label=", labelValue, ", phone="), this.phone, ")");
    }
}
