package ru.caldezo.chat.internal;

/**
 * One choice of a catalog form dropdown as the server sends it: its value, its label, and the
 * details flag that the dropdown item carries as its third value (OptionItem).
 */
public final class OptionDto {
    public final String value;
    public final String label;
    public final boolean details;

    public OptionDto(String value, String label, boolean details) {
        this.value = value;
        this.label = label;
        this.details = details;
    }
}
