package ru.caldezo.chat.internal;

/** One entry of a {@link PermissionHolder}, with its key. */
public class PermissionEntry {
    public final Object key;

    public PermissionEntry(Object key) {
        this.key = key;
    }
}
