package ru.caldezo.chat.internal;

/** The state of a tri-state toggle (Compose's ToggleableState). */
public enum ToggleState {
    On,
    Off,
    Indeterminate
}
