package ru.caldezo.chat.internal;

/**
 * What the create-customer form's submit passes the details to: last, first and middle name,
 * phone (null: the phone checked before), email, gender and the optional details
 * ({@link ru.caldezo.chat.core.contacts.CreateMedicalPayload}) — the view model's createCustomer.
 */
public interface SubmitHandler extends Function7 {
}
