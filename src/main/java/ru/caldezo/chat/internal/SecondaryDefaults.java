package ru.caldezo.chat.internal;

/**
 * The shared default object of {@link Factories#secondaryFactory}.
 */
public final class SecondaryDefaults {
    public static final SecondaryDefaults INSTANCE = new SecondaryDefaults();

    private SecondaryDefaults() {
    }
}
