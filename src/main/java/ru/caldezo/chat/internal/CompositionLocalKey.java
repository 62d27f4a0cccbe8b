package ru.caldezo.chat.internal;

/** A {@link ProvidableLocal} under the name some callers use. */
public class CompositionLocalKey extends ProvidableLocal {
    public CompositionLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
