/*
 * Holds one shared LocalProvider whose default value comes from DefaultFactory.
 */
package ru.caldezo.chat.internal;

public abstract class ConfigHolder {
    public static final LocalProvider config = new LocalProvider(new DefaultFactory(28));
}
