/*
 * Declares three constants with no fields or behavior of their own.
 */
package ru.caldezo.chat.internal;

public enum SafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
