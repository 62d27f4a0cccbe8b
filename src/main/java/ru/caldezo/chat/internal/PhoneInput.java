package ru.caldezo.chat.internal;

/** The text of a phone field, as typed (formatPhone's input) or as shown (its output). */
public final class PhoneInput {
    public final String text;

    public PhoneInput(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
