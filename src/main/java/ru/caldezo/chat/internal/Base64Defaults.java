package ru.caldezo.chat.internal;

/**
 * The default Base64 settings object; touching INSTANCE initialises it before the alphabets.
 */
public final class Base64Defaults {
    public static final Base64Defaults INSTANCE = new Base64Defaults();

    private Base64Defaults() {
    }
}
