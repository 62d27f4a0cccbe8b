package ru.caldezo.chat.internal;

/** One entry of a dropdown of chips: the label its chip shows. */
public final class ChipOption {
    public final String label;

    public ChipOption(String label) {
        this.label = label;
    }
}
