package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * A key of the composition-local map. {@code composer.consume(local)} returns the nearest provided
 * value, or the value of the default factory (a {@link Function0}) when none is provided.
 */
public abstract class CompositionLocal implements HashKey {
    private final Object defaultFactory;
    private boolean defaultComputed;
    private Object defaultValue;

    protected CompositionLocal(Object defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value used where no provider is found; the factory runs once. */
    public synchronized Object getDefaultValue() {
        if (!defaultComputed) {
            defaultValue = defaultFactory instanceof Function0 ? ((Function0) defaultFactory).invoke() : defaultFactory;
            defaultComputed = true;
        }
        return defaultValue;
    }
}
