/*
 * Contract for an action: its type, a maximum count that defaults to zero, and a descriptor
 * factory.
 */
package ru.caldezo.chat.internal;

public interface ActionSpec {
    ActionType type();

    default int getMaxCount() {
        return 0;
    }

    ActionDescriptor createSpec();
}
