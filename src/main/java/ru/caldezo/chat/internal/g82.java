package ru.caldezo.chat.internal;

/** The shared empty map under the obfuscated name g82; it is {@link EmptyMap#INSTANCE}. */
public final class g82 {
    public static final EmptyMap j = EmptyMap.INSTANCE;

    private g82() {
    }
}
