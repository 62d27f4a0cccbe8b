package ru.caldezo.chat.internal;

/** The value of ChatUtils2.emptyEntry: a marker that no real value was stored. */
public final class DefaultEntryValue {
    @Override
    public String toString() {
        return "DefaultEntryValue";
    }
}
