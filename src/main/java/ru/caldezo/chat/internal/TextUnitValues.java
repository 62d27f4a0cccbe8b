package ru.caldezo.chat.internal;

/** Parts of a packed text unit under another name; {@link TextUnits} does the work. */
public class TextUnitValues extends TextUnits {
    protected TextUnitValues() {
    }
}
