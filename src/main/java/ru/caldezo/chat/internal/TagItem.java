package ru.caldezo.chat.internal;

/** A named switch of an event's detail (an action tag, or the detail's flag): name, label, enabled. */
public final class TagItem {
    public final String name;
    public final String label;
    public final boolean enabled;

    public TagItem(String name, String label, boolean enabled) {
        this.name = name;
        this.label = label;
        this.enabled = enabled;
    }
}
