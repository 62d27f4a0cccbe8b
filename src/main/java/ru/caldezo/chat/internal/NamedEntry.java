package ru.caldezo.chat.internal;

/**
 * An entry shown as a row: its name (a placeholder title is shown when blank), an optional
 * description under it, and an optional extra text at the row's end.
 */
public final class NamedEntry {
    public final String name;
    public final String description;
    public final String extra;

    public NamedEntry(String name, String description, String extra) {
        this.name = name;
        this.description = description;
        this.extra = extra;
    }
}
