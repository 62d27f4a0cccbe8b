/*
 * Immutable value holding one day-list event. equals and hashCode both use all four fields, so
 * items with the same title, time text, minute and style are interchangeable in hashed
 * collections.
 */
package ru.caldezo.chat.internal;

/** An event in the month view's day list: title, start time text, start minute (for ordering) and colours. */
public final class SlotItem {
    public final String title;
    public final String startText;
    public final int startMinutes;
    public final ColorStyle style;

    public SlotItem(String title, String startText, int startMinutes, ColorStyle style) {
        this.title = title;
        this.startText = startText;
        this.startMinutes = startMinutes;
        this.style = style;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets a null title, time text or style compare equal to null.
        return other instanceof SlotItem && java.util.Objects.equals(((SlotItem) other).title, title)
                && java.util.Objects.equals(((SlotItem) other).startText, startText)
                && ((SlotItem) other).startMinutes == startMinutes && java.util.Objects.equals(((SlotItem) other).style, style);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, startText, startMinutes, style);
    }
}
