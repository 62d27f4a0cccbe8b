package ru.caldezo.chat.internal;

/** The steps of the create-customer form, in order: phone entry, duplicate found, customer details. */
public enum CreateCustomerStep {
    PHONE,
    DUPLICATE,
    DETAILS
}
