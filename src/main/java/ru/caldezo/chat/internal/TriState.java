/*
 * Enum with three constants, Yes, No and NotInitialized, and no behaviour.
 */
package ru.caldezo.chat.internal;

public enum TriState {
    Yes,
    No,
    NotInitialized;

    TriState() {
    }
}
