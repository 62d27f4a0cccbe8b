package ru.caldezo.chat.internal;

/** Step of the create-order customer form: entering a phone, or an existing customer picked. */
public enum CustomerSource {
    Phone,
    ExistingCustomer
}
