package ru.caldezo.chat.internal;

/**
 * Which printer prints what: the assigned printer's id and a description of the assignment (a
 * string resource id or a text, see {@link UiTexts}).
 */
public final class PrinterAssignment {
    public final String printerId;
    public final Object description;

    public PrinterAssignment(String printerId, Object description) {
        this.printerId = printerId;
        this.description = description;
    }
}
