package ru.caldezo.chat.internal;

/** The empty {@link CreationExtras} under the name the view-model provider uses. */
public final class Extras {
    public static final CreationExtras DEFAULT = CreationExtras.EMPTY;

    private Extras() {
    }
}
