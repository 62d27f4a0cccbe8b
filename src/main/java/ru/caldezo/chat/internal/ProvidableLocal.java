package ru.caldezo.chat.internal;

/** A composition local that content can provide a value for. */
public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }

    /** The pair to hand to {@code composer.startProviders}: this local gets {@code value} below. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, true);
    }

    /** Like {@link #provides} but leaves an already provided value in place. */
    public ProvidedValue providesDefault(Object value) {
        return new ProvidedValue(this, value, false);
    }
}
