package ru.caldezo.chat.internal;

/** A {@link ProvidableLocal} under the name some callers use. */
public class LocalKey extends ProvidableLocal {
    public LocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
