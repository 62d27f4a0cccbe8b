package ru.caldezo.chat.internal;

/** Formats a phone field's typed text for display (ChatUtils kind 2, the patient form's phone field). */
public interface Format2 {
    FormattedText formatPhone(PhoneInput phoneInput);
}
