package ru.caldezo.chat.internal;

/**
 * A three-valued kind; EnumSwitchMaps maps its ordinals to switch cases.
 */
public enum ThreeStateKind {
    FIRST,
    SECOND,
    THIRD
}
