package ru.caldezo.chat.internal;

/**
 * A contact given as text (a phone number, an e-mail, a messenger handle) on a schedule entry,
 * under the base class the entries declare their contact with.
 */
public class TextContact extends ChatMessageSerializerBase {
    private final String value;

    public TextContact(String value) {
        this.value = value;
    }

    /** The contact text; null for NoContact. */
    public String value() {
        return value;
    }

    @Override
    public String toString() {
        return "TextContact(" + value + ")";
    }
}
