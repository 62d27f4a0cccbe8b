/*
 * Exposes one shared instance of this empty final class through INSTANCE.
 */
package ru.caldezo.chat.internal;

public final class Holder {
    public static final Holder INSTANCE = new Holder();
}
