package ru.caldezo.chat.core.contacts;

import java.util.List;

/**
 * The optional part of a new customer's card, sent beside the name fields: birth date (epoch
 * millis), extra phones and emails, address, city, workplace, where the customer came from and a
 * comment. Null or empty values are left out of the request.
 */
public final class CreateMedicalPayload {
    public final Long birthDate;
    public final List<String> additionalPhones;
    public final List<String> additionalEmails;
    public final String address;
    public final String city;
    public final String workplace;
    public final String source;
    public final String comment;

    public CreateMedicalPayload(Long birthDate, List<String> additionalPhones, List<String> additionalEmails, String address,
            String city, String workplace, String source, String comment) {
        this.birthDate = birthDate;
        this.additionalPhones = additionalPhones;
        this.additionalEmails = additionalEmails;
        this.address = address;
        this.city = city;
        this.workplace = workplace;
        this.source = source;
        this.comment = comment;
    }
}
