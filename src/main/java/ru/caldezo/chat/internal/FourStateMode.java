package ru.caldezo.chat.internal;

/**
 * A four-valued kind; EnumSwitchMaps maps its ordinals to switch cases.
 */
public enum FourStateMode {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
