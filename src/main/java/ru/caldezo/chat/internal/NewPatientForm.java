/*
 * Immutable snapshot of a new-patient form. It holds phone, name parts, email, a nullable birth
 * date as an epoch day, gender, allergy and chronic lists, blood type and Rh factor, the ecName,
 * ecPhone and ecRelation strings, two expansion flags, a submitting flag and an optional error.
 * Changes go through copy, which builds a new instance field by field from either the old form or
 * its arguments. isPhoneValid combines a digit count with the submitting flag. equals, hashCode
 * and toString all cover the same eighteen fields, so forms with equal contents compare and hash
 * alike.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

public final class NewPatientForm {
    public final String phone;
    public final String lastName;
    public final String firstName;
    public final String middleName;
    public final String email;
    /**
     * Boxed so it can be null. equals compares it with the null-tolerant Equality.areEqual, and
     * hashCode adds 0 for null.
     */
    public final Long birthDateEpochDay;
    public final String gender;
    /**
     * equals and hashCode compare the lists themselves, so two forms holding equal lists are
     * equal.
     */
    public final List allergies;
    public final List chronic;
    public final String bloodType;
    public final String rhFactor;
    public final String ecName;
    public final String ecPhone;
    public final String ecRelation;
    public final boolean extraExpanded;
    public final boolean medicalExpanded;
    /**
     * While true, isPhoneValid returns false no matter how many digits the phone has.
     */
    public final boolean submitting;
    /**
     * May be null; equals and hashCode both accept a null error.
     */
    public final String error;

    public NewPatientForm(String phone, String lastName, String firstName, String middleName, String email,
            Long birthDateEpochDay, String gender, List allergies, List chronic, String bloodType, String rhFactor,
            String ecName, String ecPhone, String ecRelation, boolean extraExpanded, boolean medicalExpanded,
            boolean submitting, String error) {
        this.phone = phone;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.email = email;
        this.birthDateEpochDay = birthDateEpochDay;
        this.gender = gender;
        this.allergies = allergies;
        this.chronic = chronic;
        this.bloodType = bloodType;
        this.rhFactor = rhFactor;
        this.ecName = ecName;
        this.ecPhone = ecPhone;
        this.ecRelation = ecRelation;
        this.extraExpanded = extraExpanded;
        this.medicalExpanded = medicalExpanded;
        this.submitting = submitting;
        this.error = error;
    }

    // Bits of mask select which values are taken from the existing form.
    public static NewPatientForm copy(NewPatientForm form, String phone, String lastName, String firstName,
            String middleName, String email, Long birthDateEpochDay, String gender, ArrayList allergies,
            ArrayList chronic, String bloodType, String rhFactor, String ecName, String ecPhone, String ecRelation,
            boolean extraExpanded, boolean medicalExpanded, boolean submitting, String error, int mask) {
        // The bits run in declaration order, from 1 for phone up to 0x20000 for error. With mask
        // 0x2FFFF (all eighteen bits except 0x10000), only the submitting argument is used and
        // every other value comes from form. With mask 0, every value comes from the arguments.
        String newPhone = (mask & 1) != 0 ? form.phone : phone;
        String newLastName = (mask & 2) != 0 ? form.lastName : lastName;
        String newFirstName = (mask & 4) != 0 ? form.firstName : firstName;
        String newMiddleName = (mask & 8) != 0 ? form.middleName : middleName;
        String newEmail = (mask & 0x10) != 0 ? form.email : email;
        Long newBirthDate = (mask & 0x20) != 0 ? form.birthDateEpochDay : birthDateEpochDay;
        String newGender = (mask & 0x40) != 0 ? form.gender : gender;
        List newAllergies = (mask & 0x80) != 0 ? form.allergies : allergies;
        List newChronic = (mask & 0x100) != 0 ? form.chronic : chronic;
        String newBloodType = (mask & 0x200) != 0 ? form.bloodType : bloodType;
        String newRhFactor = (mask & 0x400) != 0 ? form.rhFactor : rhFactor;
        String newEcName = (mask & 0x800) != 0 ? form.ecName : ecName;
        String newEcPhone = (mask & 0x1000) != 0 ? form.ecPhone : ecPhone;
        String newEcRelation = (mask & 0x2000) != 0 ? form.ecRelation : ecRelation;
        boolean newExtraExpanded = (mask & 0x4000) != 0 ? form.extraExpanded : extraExpanded;
        boolean newMedicalExpanded = (mask & 0x8000) != 0 ? form.medicalExpanded : medicalExpanded;
        boolean newSubmitting = (mask & 0x10000) != 0 ? form.submitting : submitting;
        String newError = (mask & 0x20000) != 0 ? form.error : error;
        return new NewPatientForm(newPhone, newLastName, newFirstName, newMiddleName, newEmail, newBirthDate,
                newGender, newAllergies, newChronic, newBloodType, newRhFactor, newEcName, newEcPhone, newEcRelation,
                newExtraExpanded, newMedicalExpanded, newSubmitting, newError);
    }

    /**
     * Counts digits only, so spaces, brackets, dashes and a leading plus are ignored. "+7 (999)
     * 123-45-67" has 11 digits and passes; "123-45-67" has 7 and fails.
     */
    public final boolean isPhoneValid() {
        int index = 0;
        int digits = 0;
        while (true) {
            CharSequence phone = this.phone;
            if (index >= phone.length()) {
                break;
            }
            if (Character.isDigit(phone.charAt(index))) {
                digits++;
            }
            index++;
        }
        return digits >= 10 && !submitting;
    }

    @Override
    public final boolean equals(Object other) {
        // An identical reference returns true at once; otherwise every field must match. Phone,
        // birth date, gender, both lists and error go through Equality.areEqual, while the other
        // strings call equals on this form's value.
        if (this != other) {
            if (other instanceof NewPatientForm) {
                NewPatientForm form = (NewPatientForm) other;
                if (Equality.areEqual(phone, form.phone) && lastName.equals(form.lastName)
                        && firstName.equals(form.firstName) && middleName.equals(form.middleName)
                        && email.equals(form.email) && Equality.areEqual(birthDateEpochDay, form.birthDateEpochDay)
                        && Equality.areEqual(gender, form.gender) && Equality.areEqual(allergies, form.allergies)
                        && Equality.areEqual(chronic, form.chronic) && bloodType.equals(form.bloodType)
                        && rhFactor.equals(form.rhFactor) && ecName.equals(form.ecName)
                        && ecPhone.equals(form.ecPhone) && ecRelation.equals(form.ecRelation)
                        && extraExpanded == form.extraExpanded && medicalExpanded == form.medicalExpanded
                        && submitting == form.submitting && Equality.areEqual(error, form.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the helpers. Any field
        // added to equals must be added here too, so equal forms keep equal hashes.
        int result = ObjectHelpers.hashWith(ObjectHelpers.hashWith(ObjectHelpers.hashWith(
                ObjectHelpers.hashWith(phone.hashCode() * 31, lastName, 31), firstName, 31), middleName, 31),
                this.email, 31);
        Long birthDate = this.birthDateEpochDay;
        int withBirthDate = (result + (birthDate == null ? 0 : birthDate.hashCode())) * 31;
        String gender = this.gender;
        int withFlags = ObjectHelpers.hashWithFlag(ObjectHelpers.hashWithFlag(ObjectHelpers.hashWithFlag(
                ObjectHelpers.hashWith(ObjectHelpers.hashWith(ObjectHelpers.hashWith(ObjectHelpers.hashWith(
                        ObjectHelpers.hashWith(ObjectHelpers.hashWithList(ObjectHelpers.hashWithList(
                                (withBirthDate + (gender == null ? 0 : gender.hashCode())) * 31, 31, allergies), 31,
                                this.chronic), bloodType, 31), rhFactor, 31), ecName, 31), ecPhone, 31),
                        ecRelation, 31), 31, extraExpanded), 31, medicalExpanded), 31, submitting);
        String error = this.error;
        // error is added last with no further multiply, and a null error adds 0.
        return withFlags + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output lists every field as name=value in declaration order, from phone= through
        // error=, wrapped in NewPatientForm( and ).
        StringBuilder builder = ObjectHelpers.startToString("NewPatientForm(phone=", phone, ", lastName=", lastName,
                ", firstName=");
        ObjectHelpers.appendFields(builder, firstName, ", middleName=", middleName, ", email=");
        builder.append(email);
        builder.append(", birthDateEpochDay=");
        builder.append(birthDateEpochDay);
        builder.append(", gender=");
        builder.append(gender);
        builder.append(", allergies=");
        builder.append(allergies);
        builder.append(", chronic=");
        builder.append(chronic);
        builder.append(", bloodType=");
        builder.append(bloodType);
        builder.append(", rhFactor=");
        ObjectHelpers.appendFields(builder, rhFactor, ", ecName=", ecName, ", ecPhone=");
        ObjectHelpers.appendFields(builder, ecPhone, ", ecRelation=", ecRelation, ", extraExpanded=");
        OutlinedHelpers.appendFlags(builder, extraExpanded, ", medicalExpanded=", medicalExpanded, ", submitting=");
        return builder.append(submitting).append(", error=").append(error).append(")").toString();
    }
}
