package ru.caldezo.chat.internal;

/**
 * The shared default box of {@link Factories#primaryFactory}: it holds no value of its own.
 */
public final class PrimaryDefaults extends ValueBox {
    public static final PrimaryDefaults INSTANCE = new PrimaryDefaults();

    private PrimaryDefaults() {
        super(null);
    }
}
