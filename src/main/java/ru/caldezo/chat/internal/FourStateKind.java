package ru.caldezo.chat.internal;

/**
 * A four-valued kind; EnumSwitchMaps maps its ordinals to switch cases.
 */
public enum FourStateKind {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
