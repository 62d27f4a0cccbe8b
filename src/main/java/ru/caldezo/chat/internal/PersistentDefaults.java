package ru.caldezo.chat.internal;

/** A key and value pair kept as a shared default entry (ChatUtils2.emptyEntry: no key, the default value). */
public final class PersistentDefaults {
    public final Object key;
    public final Object value;

    public PersistentDefaults(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
