/*
 * Collects the create-customer form's holder values when the submit callback runs and hands them
 * to a SubmitHandler in one call. The thirteen holders are kept by reference, so invoke reads what
 * they hold at submit time, not at construction. Eight of them go into a CreateMedicalPayload. The
 * five name, email and gender holders are passed as separate arguments.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import ru.caldezo.chat.core.contacts.CreateMedicalPayload;

/**
 * The create-customer form's submit on the details step: reads the form's holders and passes
 * the names, email, gender and the extra details to the submit handler (the phone is the one
 * checked before, so it passes null for it).
 */
public final class SubmitDetailsAction implements Callback0 {
    private final SubmitHandler handler;
    /**
     * Must hold a Long or null, because invoke casts it to Long.
     */
    private final StateHolder birthDate;
    private final StateHolder address;
    private final StateHolder city;
    private final StateHolder workplace;
    private final StateHolder source;
    private final StateHolder comment;
    /**
     * This holder and additionalEmails hold a List or null, read through strings.
     */
    private final StateHolder additionalPhones;
    private final StateHolder additionalEmails;
    private final StateHolder lastName;
    private final StateHolder firstName;
    private final StateHolder middleName;
    private final StateHolder email;
    private final StateHolder gender;

    public SubmitDetailsAction(SubmitHandler handler, StateHolder birthDate, StateHolder address, StateHolder city,
            StateHolder workplace, StateHolder source, StateHolder comment, StateHolder additionalPhones,
            StateHolder additionalEmails, StateHolder lastName, StateHolder firstName, StateHolder middleName, StateHolder email,
            StateHolder gender) {
        this.handler = handler;
        this.birthDate = birthDate;
        this.address = address;
        this.city = city;
        this.workplace = workplace;
        this.source = source;
        this.comment = comment;
        this.additionalPhones = additionalPhones;
        this.additionalEmails = additionalEmails;
        this.lastName = lastName;
        this.firstName = firstName;
        this.middleName = middleName;
        this.email = email;
        this.gender = gender;
    }

    @Override
    public Object invoke(Object ignored) {
        // The text holders are cast to String, so each must hold a String or null. Any other type
        // throws ClassCastException before the handler is called.
        CreateMedicalPayload details = new CreateMedicalPayload((Long) birthDate.getValue(), strings(additionalPhones),
                strings(additionalEmails), (String) address.getValue(), (String) city.getValue(), (String) workplace.getValue(),
                (String) source.getValue(), (String) comment.getValue());
        // The fourth argument is the phone slot. The name, email and gender values go through
        // uncast, as plain Objects.
        return handler.invoke(lastName.getValue(), firstName.getValue(), middleName.getValue(), null, email.getValue(),
                gender.getValue(), details);
    }

    /**
     * A null holder value gives an empty list, never null. Each item is turned into text with
     * String.valueOf, so [7, "a", null] becomes ["7", "a", "null"]. A non-List value throws
     * ClassCastException.
     */
    private static List<String> strings(StateHolder holder) {
        List<String> out = new ArrayList<>();
        Object value = holder.getValue();
        if (value != null) {
            for (Object item : (List<?>) value) {
                out.add(String.valueOf(item));
            }
        }
        return out;
    }
}
