package ru.caldezo.chat.internal;

/**
 * The one shared default value that pointer-input files keep a reference to (SharedKeys holds it);
 * nothing is read from it yet.
 */
public final class SharedDefault {
    public static final SharedDefault INSTANCE = new SharedDefault();

    private SharedDefault() {
    }
}
