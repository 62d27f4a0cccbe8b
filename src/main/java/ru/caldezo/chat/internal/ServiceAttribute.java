package ru.caldezo.chat.internal;

/** A key/value attribute of a catalogue service (e.g. duration_min = "45 min"). */
public final class ServiceAttribute {
    public final String key;
    public final String value;

    public ServiceAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
