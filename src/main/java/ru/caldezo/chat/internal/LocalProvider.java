package ru.caldezo.chat.internal;

/** A {@link ProvidableLocal} under the name some callers use. */
public class LocalProvider extends ProvidableLocal {
    public LocalProvider(Object defaultFactory) {
        super(defaultFactory);
    }
}
