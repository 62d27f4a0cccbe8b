package ru.caldezo.chat.internal;

/** Text unit types under another name; {@link TextUnits} does the work. */
public class TextUnitTypes extends TextUnits {
    protected TextUnitTypes() {
    }
}
