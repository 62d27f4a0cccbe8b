package ru.caldezo.chat.internal;

/**
 * A field's text as shown after formatting (Format2.formatPhone), with the offset mapping between
 * the typed and the shown text (a RecorderHost of kind 3 in ChatUtils).
 */
public final class FormattedText {
    public final PhoneInput text;
    public final RecorderHost offsetMapping;

    public FormattedText(PhoneInput text, RecorderHost offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
