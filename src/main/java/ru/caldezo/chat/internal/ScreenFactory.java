/*
 * Creates a ValueWriter from a restart key, navigation host and density.
 */
package ru.caldezo.chat.internal;

public interface ScreenFactory {
    ValueWriter create(long restartKey, NavigationHost entry, Density showContacts);
}
