package ru.caldezo.chat.internal;

/** The empty {@link CreationExtras} under the name the screens use. */
public final class CreationExtrasDefaults {
    public static final CreationExtras EMPTY = CreationExtras.EMPTY;

    private CreationExtrasDefaults() {
    }
}
