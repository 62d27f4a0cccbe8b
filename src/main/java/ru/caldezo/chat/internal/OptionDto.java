package ru.caldezo.chat.internal;

/** One choice of a catalog form dropdown as the server sends it: its value, label and details. */
public final class OptionDto {
    public final String value;
    public final String label;
    public final String details;

    public OptionDto(String value, String label, String details) {
        this.value = value;
        this.label = label;
        this.details = details;
    }
}
