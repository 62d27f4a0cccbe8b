/*
 * Holds one Defaults instance, built once at class load from Empty.INSTANCE and 0.
 */
package ru.caldezo.chat.internal;

public final class DefaultsHolder {
    public static final Defaults DEFAULTS;

    static {
        Empty empty = Empty.INSTANCE;
        DEFAULTS = new Defaults(empty, 0);
    }
}
