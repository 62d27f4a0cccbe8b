package ru.caldezo.chat.internal;

/** The customer card's contact form as sent: the contact's type (phone, email ...), label and value. */
public final class CustomerContactInput {
    public final String type;
    public final String label;
    public final String value;
    public final boolean isPrimary;

    public CustomerContactInput(String type, String label, String value, boolean isPrimary) {
        this.type = type;
        this.label = label;
        this.value = value;
        this.isPrimary = isPrimary;
    }
}
