package ru.caldezo.chat.internal;

/** The empty {@link CreationExtras} under the name ChatScreenContent use. */
public final class CreationExtrasEmpty {
    public static final CreationExtras INSTANCE = CreationExtras.EMPTY;

    private CreationExtrasEmpty() {
    }
}
