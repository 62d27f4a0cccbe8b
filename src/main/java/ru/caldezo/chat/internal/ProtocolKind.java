/*
 * Enumerates two protocol kinds; Lsq2 has ordinal 0, Impulse ordinal 1.
 */
package ru.caldezo.chat.internal;

public enum ProtocolKind {
    Lsq2,
    Impulse;

    ProtocolKind() {
    }
}
