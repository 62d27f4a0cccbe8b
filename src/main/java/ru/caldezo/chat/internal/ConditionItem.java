package ru.caldezo.chat.internal;

/** A client's chronic condition; only its severity is read ("severe" and "critical" raise the flag). */
public final class ConditionItem {
    public final String name;
    public final String severity;

    public ConditionItem(String name, String severity) {
        this.name = name;
        this.severity = severity;
    }
}
